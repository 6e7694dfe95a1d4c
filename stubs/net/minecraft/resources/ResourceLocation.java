// Stand-in for Minecraft's ResourceLocation, not the game's code: a namespace and a path.
package net.minecraft.resources;

/**
 * No character check here; the game rejects invalid namespaces and paths.
 */
public record ResourceLocation(String m_135827_, String m_135815_) {
    @Override
    public String toString() {
        return m_135827_ + ":" + m_135815_;
    }
}

// Stand-in for Minecraft's Screen, not the game's code: only the members this project calls; the
// host sets shiftDown where the game would read the keyboard.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public static boolean shiftDown;

    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Always false here; the game passes clicks to widgets.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return false;
    }

    public static boolean m_96638_() {
        return shiftDown;
    }
}

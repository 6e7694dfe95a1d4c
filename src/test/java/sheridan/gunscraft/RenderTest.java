/*
 * Renders models and attachments into a buffer source that records every vertex with its texture,
 * position, UV and normal, and counts or compares those vertices. It covers a baked box and its
 * pose, per-texture vertex counts in third and first person, a handguard drawn only on its own
 * gun, the order and skipping rules of the render context, and the first-person shift at full aim.
 */
package sheridan.gunscraft;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gunscraft.example.Example;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderContext;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderEntry;
import sheridan.gunscraft.items.guns.IGenericGun;
import sheridan.gunscraft.model.modelPartCopy.CubeListBuilder;
import sheridan.gunscraft.model.modelPartCopy.LayerDefinition;
import sheridan.gunscraft.model.modelPartCopy.MeshDefinition;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.render.GunRenderContext;

import static org.junit.jupiter.api.Assertions.*;
import static sheridan.gunscraft.example.Example.countByTexture;

class RenderTest extends GameTest {

    static final String FLASHLIGHT = "gunscraft:textures/attachments/grip/flashlight/flashlight.png";
    static final String X4_BODY = "gunscraft:textures/attachments/scope/scope_x4.png";
    static final String MP5_HANDGUARD = "gunscraft:textures/attachments/others/mp5_railed_handguard.png";

    /**
     * Takes arguments in pairs of slot and attachment id, and each attach must succeed.
     */
    private ItemStack holdWith(String gunId, String... slotsAndAttachments) {
        ItemStack gun = hold(gunId);
        for (int i = 0; i < slotsAndAttachments.length; i += 2) {
            assertTrue(attach(gun, slotsAndAttachments[i], slotsAndAttachments[i + 1]).success);
        }
        return gun;
    }

    /**
     * Draws one part into a fresh buffer under an identity pose, with a single placeholder
     * texture.
     */
    private static List<MultiBufferSource.Vertex> draw(ModelPart part) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        part.render(new PoseStack(), buffers.m_6299_(RenderType.m_110452_(new ResourceLocation("t", "t.png"))), 0, 0, 1, 1, 1, 1);
        return buffers.vertices;
    }

    @Test
    void aBakedBoxHasAQuadPerListedFaceAtItsPose() {
        MeshDefinition mesh = new MeshDefinition();
        // A 4×2×4 box with only NORTH and UP faces listed, on a 16×16 texture and posed at x = 16.
        mesh.getRoot().addOrReplaceChild("box", CubeListBuilder.create().addBox(Set.of(new ModelPart.UvPolygon(Direction.NORTH, 0, 0, 4, 2),
                new ModelPart.UvPolygon(Direction.UP, 4, 0, 8, 4)), 0, 0, 0, 4, 2, 4), PartPose.m_171419_(16, 0, 0));
        ModelPart box = LayerDefinition.create(mesh, 16, 16).bakeRoot().getChild("box");
        List<MultiBufferSource.Vertex> vertices = draw(box);
        // 2 faces × 4 vertices = 8. Positions are divided by 16, so x runs from 16/16 = 1 to 20/16
        // = 1.25 and the UP face sits at y = 2/16 = 0.125. UVs are likewise divided by 16, so u ≤
        // 8/16 and v ≤ 4/16.
        assertEquals(8, vertices.size());
        for (MultiBufferSource.Vertex v : vertices) {
            assertTrue(v.x() >= 1 && v.x() <= 1.25F && v.u() <= 0.5F && v.v() <= 0.25F, v.toString());
            assertTrue(v.nz() == -1 ? v.z() == 0 : v.ny() == 1 && v.y() == 0.125F, v.toString());
        }
        // copyFrom with [0, 16, 0] moves the part to y = 16, giving x ≤ 4/16 and y ≥ 1. resetPose
        // then restores the baked pose exactly.
        ListTag pose = new ListTag();
        for (float value : new float[]{0, 16, 0}) {
            pose.add(FloatTag.m_128566_(value));
        }
        box.copyFrom(pose);
        assertTrue(draw(box).stream().allMatch(v -> v.x() <= 0.25F && v.y() >= 1));
        box.resetPose();
        assertEquals(vertices, draw(box));
    }

    @Test
    void flashlightDrawsItsPistolPartOnAPistolAndItsRiflePartOnARifle() {
        holdWith("m1911", "GRIP", "flashlight");
        // The flashlight gives 144 vertices (36 quads) on the m1911 and 280 (70 quads) on the
        // m4a1, so each gun draws a different part.
        assertEquals(Map.of(FLASHLIGHT, 144L), countByTexture(Example.render(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)));
        holdWith("m4a1", "GRIP", "flashlight");
        assertEquals(Map.of(FLASHLIGHT, 280L), countByTexture(Example.render(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)));
    }

    @Test
    void scopeX4DrawsBodyAndGlassInThirdPersonAndTheSightViewInFirstPerson() {
        holdWith("m4a1", "SIGHT", "scope_x4");
        // Third person draws 848 body vertices. First person draws 820 body vertices plus 20 each
        // of two fx textures.
        assertEquals(Map.of(X4_BODY, 848L), countByTexture(Example.render(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)));
        assertEquals(Map.of(X4_BODY, 820L, "gunscraft:textures/fx/scope_x4_render/default.png", 20L,
                        "gunscraft:textures/fx/scope_x4_render/crosshair.png", 20L),
                countByTexture(Example.render(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)));
    }

    @Test
    void smgHandguardDrawsOnTheMp5Only() {
        ItemStack mp5 = holdWith("mp5", "HAND_GUARD", "smg_railed_handguard");
        assertEquals(Map.of(MP5_HANDGUARD, 372L), countByTexture(Example.render(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)));
        // The same HAND_GUARD entry, rendered for an m4a1 instead of the mp5, adds no vertices.
        AttachmentRenderEntry entry = HANDLER.buildRenderContext(mp5).entryMap.get("HAND_GUARD");
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        entry.render(new GunRenderContext(new PoseStack(), (IGenericGun) Example.item("m4a1"), false, buffers, 0, 0));
        assertTrue(buffers.vertices.isEmpty());
    }

    @Test
    void renderContextDrawsAheadOnceSkipsCancelledAndTheSightLast() {
        ItemStack gun = holdWith("mp5", "SIGHT", "scope_x4", "HAND_GUARD", "smg_railed_handguard", "GRIP", "flashlight");
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        GunRenderContext context = new GunRenderContext(new PoseStack(), (IGenericGun) gun.m_41720_(), false, buffers, 0, 0);
        HANDLER.buildRenderContext(gun).renderAll(context);
        List<String> textures = buffers.vertices.stream().map(v -> v.texture().toString()).toList();
        // The sight comes last: the final 848 vertices, the scope body's third-person count, all
        // carry its texture.
        assertEquals(X4_BODY, textures.get(textures.size() - 848));
        assertEquals(Set.of(X4_BODY), Set.copyOf(textures.subList(textures.size() - 848, textures.size())));

        buffers.vertices.clear();
        // A fresh context is needed here. renderAhead draws GRIP at once, and renderAll neither
        // repeats it nor draws the cancelled HAND_GUARD. The first recorded vertex is therefore
        // the flashlight's.
        AttachmentRenderContext attachments = HANDLER.buildRenderContext(gun);
        attachments.renderAhead("GRIP", context);
        attachments.cancel("HAND_GUARD");
        attachments.renderAll(context);
        assertEquals(Map.of(FLASHLIGHT, 280L, X4_BODY, 848L), countByTexture(buffers.vertices));
        assertEquals(FLASHLIGHT, buffers.vertices.get(0).texture().toString());
    }

    @Test
    void firstPersonAtFullAimMovesByTheSightsEntryForTheGun() {
        // Four ticks of aiming reach full aim, as in the FOV test. Every first-person vertex then
        // keeps its x and y and moves 0.25 (1 - 0.75) in z. The third-person render equals the
        // resting first-person one.
        holdWith("m4a1", "SIGHT", "holographic", "GRIP", "flashlight");
        List<MultiBufferSource.Vertex> resting = Example.render(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
        MC.f_91066_.f_92095_.setDown(true);
        for (int tick = 0; tick < 4; tick++) {
            Example.tick();
        }
        List<MultiBufferSource.Vertex> aimed = Example.render(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
        assertEquals(resting.size(), aimed.size());
        for (int i = 0; i < aimed.size(); i++) {
            assertEquals(resting.get(i).x(), aimed.get(i).x(), 1e-5);
            assertEquals(resting.get(i).y(), aimed.get(i).y(), 1e-5);
            assertEquals(resting.get(i).z() + 1 - 0.75F, aimed.get(i).z(), 1e-5);
        }
        assertEquals(resting, Example.render(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND));
    }
}

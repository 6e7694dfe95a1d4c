/*
 * Builds a client-side attachment model from a fixed tree of textured boxes: a root holding a
 * body, a stepped glass panel, an empty crosshair part and a glass_shape outline, all laid out on
 * a 128 by 128 texture. The constructor bakes that tree once and keeps direct references to root
 * and its four children. Each public render call copies a pose onto root, applies root to the
 * context's pose stack, draws, and then resets root's pose, so root is mutable state shared
 * between calls. In first person, drawing goes to SightViewRenderer with all four parts; otherwise
 * only body and glass are drawn with the first texture of the list given at construction.
 */
package sheridan.gunscraft.model.attachments.scopes.scopeX4;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderEntry;
import sheridan.gunscraft.model.IAttachmentModel;
import sheridan.gunscraft.model.attachments.scopes.SightViewRenderer;
import sheridan.gunscraft.model.modelPartCopy.CubeListBuilder;
import sheridan.gunscraft.model.modelPartCopy.LayerDefinition;
import sheridan.gunscraft.model.modelPartCopy.MeshDefinition;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.model.modelPartCopy.PartDefinition;
import sheridan.gunscraft.render.GunRenderContext;

/**
 * Forge loads this class only on the client distribution, so it must not be referenced from code
 * that also runs on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class ModelScopeX4<T extends Entity> extends EntityModel<T> implements IAttachmentModel {

    /**
     * These three values are read only in the first-person branch, where they go straight to
     * SightViewRenderer; the third-person branch ignores them.
     */
    private static final float BACKGROUND_Z_DEPTH = 24.0F;
    private static final float BACKGROUND_SCALE = 1.025F;
    private static final float CROSSHAIR_SCALE = 1.1F;

	/**
	 * The constructor assigns each part field and root once, from a tree it has just baked, so
	 * each instance owns its own parts and their poses.
	 */
	private final ModelPart body;
    private final ModelPart glass;
    private final ModelPart crosshair;
    /**
     * Pose target for both public render methods: its pose is overwritten at the start of each
     * call and reset at the end.
     */
    private final ModelPart root;
    /**
     * Has no boxes of its own; its five angled children, cube_r52 to cube_r56, give it its
     * outline, and it is drawn only through SightViewRenderer, never in the third-person branch.
     */
    private final ModelPart glass_shape;
    /**
     * Only index 0 is read, as the texture in both branches. The list is kept by reference, so
     * later changes the caller makes to it show up at the next render. A null or empty list is
     * accepted here and fails only when render reaches textures.get(0).
     */
    private List<ResourceLocation> textures;
    public static final ResourceLocation DEFAULT_BACKGROUND = new ResourceLocation("gunscraft", "textures/scope_default_background.png");

	/**
	 * Calls create() on every construction, so two instances never share ModelPart objects; the
	 * part returned by bakeRoot is used only to reach the child named root and is not kept.
	 */
	public ModelScopeX4(List<ResourceLocation> textures) {
        this.textures=textures;
        ModelPart root = create().bakeRoot();
        // The names looked up here must match the strings used in create(); renaming a child there
        // without changing it here breaks the lookup.
        this.root = root.getChild("root");
        this.body = this.root.getChild("body");
        this.glass = this.root.getChild("glass");
        this.crosshair=this.root.getChild("crosshair");
        this.glass_shape = this.root.getChild("glass_shape");
	}

    /**
     * Public and static, so it needs no instance; each call builds a new MeshDefinition and
     * returns a new LayerDefinition describing the whole part tree.
     */
    public static LayerDefinition create() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();
        // The part named root carries no boxes, only a pose with the numbers 0, 24, 0; every other
        // part is added beneath it, which is why the constructor finds them all under root.
        PartDefinition root = partDefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // crosshair gets an empty CubeListBuilder, so it has no geometry and only its pose numbers
        // matter; its y value -12.6723 matches glass_shape's, while its z value -9.8 lies 28.8
        // away from glass_shape's 19.
        root.addOrReplaceChild("crosshair", CubeListBuilder.create(), PartPose.m_171419_(0.0F, -12.6723F, -9.8F));

        // Seven boxes, each with only a SOUTH face. Read as position then size, they step out
        // symmetrically around x = 0: the centre box spans x -1 to 1 with height 8, then pairs
        // cover -2..-1 and 1..2 (height 7), -3..-2 and 2..3 (height 6), and -4..-3 and 3..4
        // (height 5), giving an 8-wide stepped panel. Its z pose 19 is shared with glass_shape.
        root.addOrReplaceChild("glass", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 15, 50, 17, 58))), -1.0F, -3.5F, 0.0F, 2.0F, 8.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 99, 99, 100, 106))), -2.0F, -3.3F, 0.0F, 1.0F, 7.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 33, 100, 34, 107))), 1.0F, -3.3F, 0.0F, 1.0F, 7.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 92, 100, 93, 106))), -3.0F, -2.8F, 0.0F, 1.0F, 6.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 9, 101, 10, 107))), 2.0F, -2.8F, 0.0F, 1.0F, 6.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 101, 97, 102, 102))), -4.0F, -2.3F, 0.0F, 1.0F, 5.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 21, 102, 22, 107))), 3.0F, -2.3F, 0.0F, 1.0F, 5.0F, 1.0F), PartPose.m_171419_(0.0F, -13.0F, 19.0F));

        // body is the only part with both boxes of its own and children. Its first box starts at x
        // -4.5 with width 9, y 12.4 and z -17.2 with depth 22, which lines up with cube_r1 and
        // cube_r2 below, whose poses sit at x 4.5 and -4.5 with the same y and z. Every UV
        // rectangle in this method stays inside the 128 by 128 size passed to
        // LayerDefinition.create.
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 66, 33, 75, 36), new ModelPart.UvPolygon(Direction.SOUTH, 84, 40, 93, 43), new ModelPart.UvPolygon(Direction.UP, 0, 0, 9, 22), new ModelPart.UvPolygon(Direction.DOWN, 9, 0, 18, 22))), -4.5F, 12.4F, -17.2F, 9.0F, 2.5F, 22.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 82, 93, 85, 97), new ModelPart.UvPolygon(Direction.EAST, 44, 20, 66, 24), new ModelPart.UvPolygon(Direction.SOUTH, 92, 93, 95, 97), new ModelPart.UvPolygon(Direction.WEST, 44, 24, 66, 28), new ModelPart.UvPolygon(Direction.DOWN, 12, 42, 15, 64))), 1.9142135F, 13.814214F, -17.2F, 4.0F, 3.5F, 22.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 94, 10, 97, 14), new ModelPart.UvPolygon(Direction.EAST, 44, 28, 66, 32), new ModelPart.UvPolygon(Direction.SOUTH, 94, 14, 97, 18), new ModelPart.UvPolygon(Direction.WEST, 44, 32, 66, 36), new ModelPart.UvPolygon(Direction.DOWN, 29, 58, 32, 80))), -5.9142137F, 13.814214F, -17.2F, 4.0F, 3.5F, 22.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 39, 0, 58, 5), new ModelPart.UvPolygon(Direction.SOUTH, 31, 102, 32, 107))), -4.3301272F, -0.25F, 2.3F, 1.0F, 5.0F, 19.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 38, 102, 39, 107), new ModelPart.UvPolygon(Direction.WEST, 39, 15, 58, 20))), 3.330127F, -0.25F, 2.301F, 1.0F, 5.0F, 19.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 58, 6, 69, 12))), -5.803848F, -0.75F, -20.4F, 11.0F, 6.0F, 1.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 27, 62, 29, 70), new ModelPart.UvPolygon(Direction.EAST, 76, 54, 82, 62), new ModelPart.UvPolygon(Direction.SOUTH, 27, 70, 29, 78), new ModelPart.UvPolygon(Direction.WEST, 76, 62, 82, 70))), -6.928203F, -1.75F, -20.7F, 2.0F, 8.0F, 6.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 1, 92, 3, 100), new ModelPart.UvPolygon(Direction.EAST, 9, 77, 15, 85), new ModelPart.UvPolygon(Direction.SOUTH, 92, 10, 94, 18), new ModelPart.UvPolygon(Direction.WEST, 15, 77, 21, 85))), 4.928203F, -1.75F, -20.7F, 2.0F, 8.0F, 6.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 43, 58, 44, 60), new ModelPart.UvPolygon(Direction.EAST, 51, 71, 55, 73), new ModelPart.UvPolygon(Direction.WEST, 16, 75, 20, 77))), -6.0621777F, -1.25F, -24.7F, 1.0F, 2.0F, 4.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 32, 78, 34, 79))), -6.0642F, 4.7729473F, -21.8F, 1.0F, 1.0F, 2.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 39, 104, 41, 105), new ModelPart.UvPolygon(Direction.WEST, 44, 104, 46, 105))), 5.0621777F, 4.7729473F, -21.8F, 1.0F, 1.0F, 2.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 41, 104, 42, 106), new ModelPart.UvPolygon(Direction.EAST, 98, 70, 102, 72), new ModelPart.UvPolygon(Direction.WEST, 99, 12, 103, 14))), 5.0621777F, -1.25F, -24.7F, 1.0F, 2.0F, 4.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 40, 98, 43, 101), new ModelPart.UvPolygon(Direction.EAST, 64, 48, 84, 51), new ModelPart.UvPolygon(Direction.WEST, 64, 51, 84, 54), new ModelPart.UvPolygon(Direction.UP, 3, 62, 6, 82), new ModelPart.UvPolygon(Direction.DOWN, 6, 62, 9, 82))), -1.5F, 10.417541F, -13.036161F, 3.0F, 3.0F, 20.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 24, 99, 26, 103), new ModelPart.UvPolygon(Direction.SOUTH, 99, 54, 101, 58), new ModelPart.UvPolygon(Direction.WEST, 84, 10, 91, 14))), 4.196152F, 0.25F, 9.701F, 2.0F, 4.0F, 7.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 95, 99, 97, 103), new ModelPart.UvPolygon(Direction.EAST, 84, 14, 91, 18), new ModelPart.UvPolygon(Direction.SOUTH, 97, 99, 99, 103))), -5.928203F, 0.25F, 9.701F, 2.0F, 4.0F, 7.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 37, 93, 42, 96), new ModelPart.UvPolygon(Direction.EAST, 42, 93, 47, 96), new ModelPart.UvPolygon(Direction.SOUTH, 93, 44, 98, 47), new ModelPart.UvPolygon(Direction.WEST, 93, 47, 98, 50), new ModelPart.UvPolygon(Direction.UP, 9, 64, 14, 69))), -2.45F, -3.4F, 4.65F, 5.0F, 3.0F, 5.0F)
        .addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 64, 54, 76, 59), new ModelPart.UvPolygon(Direction.EAST, 84, 49, 89, 54), new ModelPart.UvPolygon(Direction.SOUTH, 66, 18, 78, 23), new ModelPart.UvPolygon(Direction.WEST, 9, 85, 14, 90), new ModelPart.UvPolygon(Direction.UP, 66, 23, 78, 28), new ModelPart.UvPolygon(Direction.DOWN, 66, 28, 78, 33))), -6.0F, 1.1F, 3.75F, 12.0F, 5.0F, 5.0F), PartPose.m_171419_(0.0F, -14.9F, -0.1F));

        // cube_r1 and cube_r2 use the same 2 x 2 x 22 box and the same third angle value
        // 0.7853982, and differ only in x pose (4.5 versus -4.5), so they form a mirrored pair on
        // the two long edges of the first body box.
        body.addOrReplaceChild("cube_r1", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 24, 60, 26, 62), new ModelPart.UvPolygon(Direction.SOUTH, 27, 78, 29, 80), new ModelPart.UvPolygon(Direction.UP, 35, 79, 37, 101))), 0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 22.0F), PartPose.m_171423_(4.5F, 12.4F, -17.2F, 0.0F, 0.0F, 0.7853982F));

        // The y start -1.110223E-16 is within float rounding of zero; tiny values such as
        // 8.881784E-16 and -1.4210855E-14 further down behave the same way.
        body.addOrReplaceChild("cube_r2", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 49, 78, 51, 80), new ModelPart.UvPolygon(Direction.EAST, 80, 2, 102, 4), new ModelPart.UvPolygon(Direction.SOUTH, 44, 102, 46, 104))), 0.0F, -1.110223E-16F, 0.0F, 2.0F, 2.0F, 22.0F), PartPose.m_171423_(-4.5F, 12.4F, -17.2F, 0.0F, 0.0F, 0.7853982F));

        // cube_r3 and cube_r4 are identical boxes with the identical first angle -1.0471976; only
        // their z pose differs, -10.9 versus 1.1, so the shape repeats 12 units apart along z.
        body.addOrReplaceChild("cube_r3", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 93, 64, 97, 67), new ModelPart.UvPolygon(Direction.SOUTH, 58, 94, 62, 97), new ModelPart.UvPolygon(Direction.WEST,97,64,100,67),new ModelPart.UvPolygon(Direction.UP,62,94,66,97),new ModelPart.UvPolygon(Direction.DOWN,66,94,70,97))), -5.0F, 0.0F, -3.0F, 4.0F, 3.0F, 3.0F), PartPose.m_171423_(9.0F, 15.7F, -10.9F, -1.0471976F, 0.0F, 0.0F));
        body.addOrReplaceChild("cube_r4", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 70, 94, 74, 97), new ModelPart.UvPolygon(Direction.SOUTH, 74, 94, 78, 97), new ModelPart.UvPolygon(Direction.WEST,97,93,100,96),new ModelPart.UvPolygon(Direction.UP,78,94,82,97),new ModelPart.UvPolygon(Direction.DOWN,26,95,30,98))), -5.0F, 0.0F, -3.0F, 4.0F, 3.0F, 3.0F), PartPose.m_171423_(9.0F, 15.7F, 1.1F, -1.0471976F, 0.0F, 0.0F));

        // cube_r5 shares its 7 x 1 x 7 box size and its z pose 9.7 with cube_r45, cube_r46 and
        // cube_r47; across the four, the third angle alternates between -0.5235988 and 0.5235988.
        body.addOrReplaceChild("cube_r5", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 69, 17, 76, 18), new ModelPart.UvPolygon(Direction.SOUTH, 99, 38, 106, 39), new ModelPart.UvPolygon(Direction.UP, 55, 66, 62, 73))), -7.0F, -1.4210855E-14F, 0.0F, 7.0F, 1.0F, 7.0F), PartPose.m_171423_(0.1339746F, -3.25F, 9.7F, 0.0F, 0.0F, -0.5235988F));

        // cube_r6 to cube_r9 are four 5 x 1 x 19 boxes at z pose 2.3, with third angles of
        // alternating sign, ±0.5235988; cube_r7 and cube_r8 start their box at z 0.001 instead of
        // 0.
        body.addOrReplaceChild("cube_r6", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 101, 60, 106, 61), new ModelPart.UvPolygon(Direction.DOWN, 34, 0, 39, 19))), 1.0F, 0.0F, 0.0F, 5.0F, 1.0F, 19.0F), PartPose.m_171423_(-1.3660254F, 6.8839746F, 2.3F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r7", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 101, 62, 106, 63), new ModelPart.UvPolygon(Direction.DOWN, 34, 38, 39, 57))), 1.0F, 0.0F, 0.001F, 5.0F, 1.0F, 19.0F), PartPose.m_171423_(-4.696152F, 3.3839746F, 2.3F, 0.0F, 0.0F, 0.5235988F));

        body.addOrReplaceChild("cube_r8", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 102, 5, 107, 6), new ModelPart.UvPolygon(Direction.UP, 39, 20, 44, 39))), 1.0F, 0.0F, 0.001F, 5.0F, 1.0F, 19.0F), PartPose.m_171423_(-5.196152F, 0.25F, 2.3F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r9", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 102, 52, 107, 53), new ModelPart.UvPolygon(Direction.UP, 39, 39, 44, 58))), 1.0F, 0.0F, 0.0F, 5.0F, 1.0F, 19.0F), PartPose.m_171423_(-0.8660254F, -3.25F, 2.3F, 0.0F, 0.0F, 0.5235988F));

        // cube_r10 to cube_r19 are ten copies of one 2.66112 x 1 x 15 box at z 7.3, each with its
        // own x, y and third angle. The angles are whole multiples of 0.31415927: 1.5707964 is 5
        // times it, 2.1991148 is 7 times, 0.9424778 is 3 times, and the rest are plus or minus 1
        // times. Each of these five values is used by exactly two of the ten boxes. Only cube_r14
        // uses a y start of -1.0 instead of 0.33056.
        body.addOrReplaceChild("cube_r10", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 39, 103, 42, 104), new ModelPart.UvPolygon(Direction.UP, 24, 62, 27, 77), new ModelPart.UvPolygon(Direction.DOWN, 24, 77, 27, 92))), -2.7755576E-15F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(-2.7644894F, 0.89711916F, 7.3F, 0.0F, 0.0F, 1.5707964F));

        body.addOrReplaceChild("cube_r11", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 52, 103, 55, 104), new ModelPart.UvPolygon(Direction.UP, 37, 78, 40, 93), new ModelPart.UvPolygon(Direction.DOWN, 40, 78, 43, 93))), 0.0F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(4.4255958F, 0.8971193F, 7.3F, 0.0F, 0.0F, 1.5707964F));

        body.addOrReplaceChild("cube_r12", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 73, 103, 76, 104), new ModelPart.UvPolygon(Direction.UP, 43, 78, 46, 93), new ModelPart.UvPolygon(Direction.DOWN, 46, 78, 49, 93))), 0.0F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(-1.4544367F, -0.4736886F, 7.3F, 0.0F, 0.0F, 2.1991148F));

        body.addOrReplaceChild("cube_r13", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 84, 103, 87, 104), new ModelPart.UvPolygon(Direction.UP, 32, 79, 35, 94), new ModelPart.UvPolygon(Direction.DOWN, 58, 79, 61, 94))), 8.881784E-16F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(4.3624644F, 3.7525375F, 7.3F, 0.0F, 0.0F, 2.1991148F));

        body.addOrReplaceChild("cube_r14", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 100, 103, 103, 104), new ModelPart.UvPolygon(Direction.UP, 61, 79, 64, 94), new ModelPart.UvPolygon(Direction.DOWN, 64, 79, 67, 94))), 0.0F, -1.0F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(-6.768948E-6F, 6.5334616F, 7.3F, 0.0F, 0.0F, -0.31415927F));

        body.addOrReplaceChild("cube_r15", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 104, 0, 107, 1), new ModelPart.UvPolygon(Direction.UP, 67, 79, 70, 94), new ModelPart.UvPolygon(Direction.DOWN, 70, 79, 73, 94))), -2.220446E-16F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(-3.0186038F, 2.7761557F, 7.3F, 0.0F, 0.0F, 0.9424778F));

        body.addOrReplaceChild("cube_r16", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 104, 2, 107, 3), new ModelPart.UvPolygon(Direction.UP, 73, 79, 76, 94), new ModelPart.UvPolygon(Direction.DOWN, 76, 79, 79, 94))), 0.0F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(2.7982974F, -1.4500704F, 7.3F, 0.0F, 0.0F, 0.9424778F));

        body.addOrReplaceChild("cube_r17", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 104, 3, 107, 4), new ModelPart.UvPolygon(Direction.UP, 79, 79, 82, 94), new ModelPart.UvPolygon(Direction.DOWN, 27, 80, 30, 95))), -2.220446E-16F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(-2.1197166F, 4.4456925F, 7.3F, 0.0F, 0.0F, 0.31415927F));

        body.addOrReplaceChild("cube_r18", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 104, 11, 107, 12), new ModelPart.UvPolygon(Direction.UP, 49, 80, 52, 95), new ModelPart.UvPolygon(Direction.DOWN, 52, 80, 55, 95))), 0.0F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(0.10214183F, -2.3924847F, 7.3F, 0.0F, 0.0F, 0.31415927F));

        body.addOrReplaceChild("cube_r19", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 104, 13, 107, 14), new ModelPart.UvPolygon(Direction.UP, 55, 80, 58, 95), new ModelPart.UvPolygon(Direction.DOWN, 21, 81, 24, 96))), 0.0F, 0.33056F, 0.0F, 2.66112F, 1.0F, 15.0F), PartPose.m_171423_(-2.633031F, -1.5701534F, 7.3F, 0.0F, 0.0F, -0.31415927F));

        // cube_r20 and cube_r21 are 6 x 11 x 1 boxes with only a NORTH face at z -20.4, the same z
        // as the body's own NORTH-only 11 x 6 x 1 box; their third angles are -0.5235988 and
        // 0.5235988.
        body.addOrReplaceChild("cube_r20", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 37, 58, 43, 69))), 0.0F, 8.881784E-16F, 0.0F, 6.0F, 11.0F, 1.0F), PartPose.m_171423_(-5.196152F, -0.75F, -20.4F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r21", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 43, 60, 49, 71))), 2.0F, 0.0F, 0.0F, 6.0F, 11.0F, 1.0F), PartPose.m_171423_(-1.7320508F, -4.75F, -20.4F, 0.0F, 0.0F, 0.5235988F));

        // cube_r22 to cube_r25 are four 8 x 2 x 6 boxes at z -20.7, the z of the two 2 x 8 x 6
        // body boxes at x -6.928203 and 4.928203, with third angles alternating ±0.5235988.
        body.addOrReplaceChild("cube_r22", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 58, 18, 66, 20), new ModelPart.UvPolygon(Direction.SOUTH, 91, 37, 99, 39), new ModelPart.UvPolygon(Direction.UP, 58, 73, 66, 79), new ModelPart.UvPolygon(Direction.DOWN, 66, 73, 74, 79))), -2.0F, -1.0F, 0.0F, 8.0F, 2.0F, 6.0F), PartPose.m_171423_(1.2320508F, 8.383975F, -20.7F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r23", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 92, 6, 100, 8), new ModelPart.UvPolygon(Direction.SOUTH, 92, 8, 100, 10), new ModelPart.UvPolygon(Direction.UP, 74, 73, 82, 79), new ModelPart.UvPolygon(Direction.DOWN, 76, 6, 84, 12))), -2.0F, -1.0F, 0.0F, 8.0F, 2.0F, 6.0F), PartPose.m_171423_(-4.696152F, 6.3839746F, -20.7F, 0.0F, 0.0F, 0.5235988F));

        body.addOrReplaceChild("cube_r24", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 92, 18, 100, 20), new ModelPart.UvPolygon(Direction.SOUTH, 92, 20, 100, 22), new ModelPart.UvPolygon(Direction.UP, 76, 12, 84, 18), new ModelPart.UvPolygon(Direction.DOWN, 78, 18, 86, 24))), -2.0F, -3.5527137E-15F, 0.0F, 8.0F, 2.0F, 6.0F), PartPose.m_171423_(-5.196152F, -2.75F, -20.7F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r25", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 92, 22, 100, 24), new ModelPart.UvPolygon(Direction.SOUTH, 92, 72, 100, 74), new ModelPart.UvPolygon(Direction.UP, 78, 24, 86, 30), new ModelPart.UvPolygon(Direction.DOWN, 78, 30, 86, 36))), -1.0F, 0.0F, 0.0F, 8.0F, 2.0F, 6.0F), PartPose.m_171423_(0.8660254F, -5.25F, -20.7F, 0.0F, 0.0F, 0.5235988F));

        // cube_r26 and cube_r27 (z -21.8) and cube_r30 and cube_r31 (z -24.7) are 7 x 1 x 4 boxes
        // at the same z values as the small body boxes; in each pair, one third angle is
        // -0.5235988 and the other 0.5235988.
        body.addOrReplaceChild("cube_r26", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 99, 59, 106, 60), new ModelPart.UvPolygon(Direction.UP, 69, 13, 76, 17), new ModelPart.UvPolygon(Direction.DOWN, 82, 54, 89, 58))), -1.0F, 0.0F, 0.0F, 7.0F, 1.0F, 4.0F), PartPose.m_171423_(0.36602542F, 7.9069223F, -21.8F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r27", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 100, 7, 107, 8), new ModelPart.UvPolygon(Direction.UP, 82, 58, 89, 62), new ModelPart.UvPolygon(Direction.DOWN, 82, 62, 89, 66))), -1.0F, 0.0F, 0.0F, 7.0F, 1.0F, 4.0F), PartPose.m_171423_(-4.696152F, 5.4069223F, -21.8F, 0.0F, 0.0F, 0.5235988F));

        // cube_r28 and cube_r29 mirror each other across x = 0: their poses sit at x -6.0621777
        // and 6.0621777, and their width-1 boxes start at -0.0010221736 and -0.99897784, so one
        // spans about 0 to 1 and the other about -1 to 0 around its pivot.
        body.addOrReplaceChild("cube_r28", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 27, 101, 28, 107), new ModelPart.UvPolygon(Direction.EAST, 86, 28, 90, 34), new ModelPart.UvPolygon(Direction.WEST, 89, 49, 93, 55))), -0.0010221736F, 3.5527137E-15F, 0.0F, 1.0F, 5.8F, 4.0F), PartPose.m_171423_(-6.0621777F, 0.75F, -24.7F, 0.5235988F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r29", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 35, 101, 36, 107), new ModelPart.UvPolygon(Direction.EAST, 89, 55, 93, 61), new ModelPart.UvPolygon(Direction.WEST, 89, 61, 93, 67))), -0.99897784F, 8.881784E-15F, 0.0F, 1.0F, 5.8F, 4.0F), PartPose.m_171423_(6.0621777F, 0.75F, -24.7F, 0.5235988F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r30", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 100, 9, 107, 10), new ModelPart.UvPolygon(Direction.UP, 82, 66, 89, 70), new ModelPart.UvPolygon(Direction.DOWN, 82, 72, 89, 76))), -1.0F, 0.0F, 0.0F, 7.0F, 1.0F, 4.0F), PartPose.m_171423_(-5.196152F, -1.75F, -24.7F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r31", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 100, 19, 107, 20), new ModelPart.UvPolygon(Direction.UP, 82, 76, 89, 80), new ModelPart.UvPolygon(Direction.DOWN, 82, 80, 89, 84))), -1.0F, 0.0F, 0.0F, 7.0F, 1.0F, 4.0F), PartPose.m_171423_(0.8660254F, -4.25F, -24.7F, 0.0F, 0.0F, 0.5235988F));

        // cube_r32 and cube_r33 share one pose apart from the sign of the second angle,
        // ±0.050614547, and differ in width, 5 versus 4; cube_r34 and cube_r35 repeat that scheme
        // from x -2.1540165 with the third angle's sign flipped.
        body.addOrReplaceChild("cube_r32", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.DOWN, 24, 0, 29, 20))), -2.499973F, -1.0F, -18.8664F, 5.0F, 1.0F, 20.0F), PartPose.m_171423_(2.1650403F, 6.0000134F, 3.3F, 0.08726646F, -0.050614547F, -0.5235988F));

        body.addOrReplaceChild("cube_r33", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.DOWN, 0, 42, 4, 62))), -2.499973F, -1.0F, -18.8664F, 4.0F, 1.0F, 20.0F), PartPose.m_171423_(2.1650403F, 6.0000134F, 3.3F, 0.08726646F, 0.050614547F, -0.5235988F));

        body.addOrReplaceChild("cube_r34", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.DOWN, 8, 42, 12, 62))), -2.500027F, -1.0F, -18.992401F, 4.0F, 1.0F, 20.0F), PartPose.m_171423_(-2.1540165F, 5.996812F, 3.426001F, 0.08726646F, 0.050614547F, 0.5235988F));

        body.addOrReplaceChild("cube_r35", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.DOWN, 29, 0, 34, 20))), -2.500027F, -1.0F, -18.992401F, 5.0F, 1.0F, 20.0F), PartPose.m_171423_(-2.1540165F, 5.996812F, 3.426001F, 0.08726646F, -0.050614547F, 0.5235988F));

        // cube_r36 and cube_r37 at x -4.3301272 mirror cube_r40 and cube_r41 at x 4.3301272: the x
        // pose and the second angle change sign, and box x ranges of about 0..1 on one side become
        // about -1..0 on the other.
        body.addOrReplaceChild("cube_r36", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 44, 36, 64, 40))), 0.0F, -2.5F, -18.8664F, 1.0F, 4.0F, 20.0F), PartPose.m_171423_(-4.3301272F, 2.25F, 3.3F, -0.050614547F, 0.08726646F, 0.0F));

        body.addOrReplaceChild("cube_r37", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 64, 36, 84, 39))), -9.729811E-4F, -0.5F, -18.8664F, 1.0F, 3.0F, 20.0F), PartPose.m_171423_(-4.3301272F, 2.25F, 3.3F, 0.050614547F, 0.08726646F, 0.0F));

        body.addOrReplaceChild("cube_r38", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 97, 96, 100, 99), new ModelPart.UvPolygon(Direction.EAST, 84, 43, 93, 46), new ModelPart.UvPolygon(Direction.WEST, 84, 46, 93, 49), new ModelPart.UvPolygon(Direction.UP, 0, 83, 3, 92), new ModelPart.UvPolygon(Direction.DOWN, 82, 84, 85, 93))), -3.0F, 0.0F, -9.0F, 3.0F, 3.0F, 9.0F), PartPose.m_171423_(1.5F, -6.0688906F, -15.595596F, -0.05235988F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r39", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 55, 60, 76, 63), new ModelPart.UvPolygon(Direction.WEST, 55, 63, 76, 66), new ModelPart.UvPolygon(Direction.UP, 21, 60, 24, 81))), -3.0F, 0.0F, 3.0000343F, 3.0F, 3.0F, 21.0F), PartPose.m_171423_(1.5F, -6.4864144F, -18.566435F, -0.13962634F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r40", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.WEST, 64, 45, 84, 48))), -1.0F, -2.5F, -18.8664F, 1.0F, 3.0F, 20.0F), PartPose.m_171423_(4.3301272F, 2.25F, 3.3F, -0.050614547F, -0.08726646F, 0.0F));

        body.addOrReplaceChild("cube_r41", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.WEST, 44, 48, 64, 52))), -0.999027F, -1.5F, -18.8664F, 1.0F, 4.0F, 20.0F), PartPose.m_171423_(4.3301272F, 2.25F, 3.3F, 0.050614547F, -0.08726646F, 0.0F));

        body.addOrReplaceChild("cube_r42", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 89, 83, 109, 84), new ModelPart.UvPolygon(Direction.UP, 18, 0, 24, 20))), -3.0F, 0.0F, -18.8664F, 6.0F, 1.0F, 20.0F), PartPose.m_171423_(-1.7320508F, -1.75F, 3.3F, -0.08726646F, 0.050614547F, -0.5235988F));

        body.addOrReplaceChild("cube_r43", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.WEST, 90, 30, 110, 31), new ModelPart.UvPolygon(Direction.UP, 0, 22, 6, 42))), -3.5F, 0.0F, -18.8664F, 6.0F, 1.0F, 20.0F), PartPose.m_171423_(2.1650636F, -1.5F, 3.3F, -0.08726646F, -0.050614547F, 0.5235988F));

        body.addOrReplaceChild("cube_r44", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 70, 98, 72, 102), new ModelPart.UvPolygon(Direction.EAST, 44, 52, 64, 56), new ModelPart.UvPolygon(Direction.WEST, 44, 56, 64, 60), new ModelPart.UvPolygon(Direction.UP, 32, 58, 34, 78))), -2.0F, 3.5527137E-15F, -24.0F, 2.0F, 4.0F, 20.0F), PartPose.m_171423_(1.0F, 6.6F, 10.7F, 0.08726646F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r45", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 100, 21, 107, 22), new ModelPart.UvPolygon(Direction.SOUTH, 100, 23, 107, 24), new ModelPart.UvPolygon(Direction.DOWN, 69, 66, 76, 73))), -7.0F, 2.0F, 0.0F, 7.0F, 1.0F, 7.0F), PartPose.m_171423_(1.6339746F, 5.1519237F, 9.7F, 0.0F, 0.0F, 0.5235988F));

        body.addOrReplaceChild("cube_r46", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 100, 65, 107, 66), new ModelPart.UvPolygon(Direction.SOUTH, 100, 72, 107, 73), new ModelPart.UvPolygon(Direction.DOWN, 37, 71, 44, 78))), -7.0F, 2.0F, 0.0F, 7.0F, 1.0F, 7.0F), PartPose.m_171423_(4.696152F, 1.6519238F, 9.7F, 0.0F, 0.0F, -0.5235988F));

        body.addOrReplaceChild("cube_r47", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 100, 93, 107, 94), new ModelPart.UvPolygon(Direction.SOUTH, 100, 95, 107, 96), new ModelPart.UvPolygon(Direction.UP, 44, 71, 51, 78))), -5.5F, -1.0658141E-14F, 0.0F, 7.0F, 1.0F, 7.0F), PartPose.m_171423_(4.8971143F, -0.5F, 9.7F, 0.0F, 0.0F, 0.5235988F));

        // cube_r48 to cube_r51 each use a single nonzero angle: -0.34906584, -0.3926991 and
        // -0.7853982 in first place, and -0.7853982 in second place for cube_r51. cube_r49 and
        // cube_r50 are the only body children that list all six faces.
        body.addOrReplaceChild("cube_r48", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 89, 72, 92, 80), new ModelPart.UvPolygon(Direction.EAST, 85, 89, 88, 97), new ModelPart.UvPolygon(Direction.SOUTH, 88, 89, 91, 97), new ModelPart.UvPolygon(Direction.WEST, 9, 90, 12, 98))), -3.0F, -6.217249E-15F, -3.0F, 3.0F, 8.0F, 3.0F), PartPose.m_171423_(1.5F, 5.9F, 9.7F, -0.34906584F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r49", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 73, 97, 75, 102), new ModelPart.UvPolygon(Direction.EAST, 14, 85, 19, 90), new ModelPart.UvPolygon(Direction.SOUTH, 75, 97, 77, 102), new ModelPart.UvPolygon(Direction.WEST, 85, 84, 90, 89), new ModelPart.UvPolygon(Direction.UP, 77, 97, 79, 102), new ModelPart.UvPolygon(Direction.DOWN, 79, 97, 81, 102))), -2.0F, -1.8F, -5.1F, 2.0F, 5.0F, 5.0F), PartPose.m_171423_(8.0F, 3.85F, 8.95F, -0.3926991F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r50", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 81, 97, 83, 102), new ModelPart.UvPolygon(Direction.EAST, 86, 18, 91, 23), new ModelPart.UvPolygon(Direction.SOUTH, 83, 97, 85, 102), new ModelPart.UvPolygon(Direction.WEST, 86, 23, 91, 28), new ModelPart.UvPolygon(Direction.UP, 85, 97, 87, 102), new ModelPart.UvPolygon(Direction.DOWN, 87, 97, 89, 102))), -2.0F, -0.5F, -4.5F, 2.0F, 5.0F, 5.0F), PartPose.m_171423_(-6.0F, 3.85F, 9.15F, -0.7853982F, 0.0F, 0.0F));

        body.addOrReplaceChild("cube_r51", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 9, 62, 12, 64), new ModelPart.UvPolygon(Direction.EAST, 101, 46, 104, 48), new ModelPart.UvPolygon(Direction.SOUTH, 101, 48, 104, 50), new ModelPart.UvPolygon(Direction.WEST, 101, 50, 104, 52), new ModelPart.UvPolygon(Direction.UP, 64, 98, 67, 101))), -3.0F, 1.0F, -3.0F, 3.0F, 2.0F, 3.0F), PartPose.m_171423_(0.0F, -5.75F, 9.15F, 0.0F, -0.7853982F, 0.0F));

        // glass_shape has no boxes of its own; it shares its z pose 19 with glass and its y pose
        // -12.6723 with crosshair, and only its five children give it geometry.
        PartDefinition glass_shape = root.addOrReplaceChild("glass_shape", CubeListBuilder.create(), PartPose.m_171419_(0.0F, -12.6723F, 19.0F));

        // The five outline boxes each measure about 2.0113 x 6.190024 x 1, with only a SOUTH face,
        // starting at z -0.05. Their third angles are the five values from the cube_r10 to
        // cube_r19 group, 5, 7, -1, 3 and 1 times 0.31415927, one each.
        glass_shape.addOrReplaceChild("cube_r52", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 43, 96, 45, 102))), 0.64982F, -4.8594637F, -0.05F, 2.0113F, 6.190024F, 1.0F), PartPose.m_171423_(-1.7645223F, -1.655396F, 0.0F, 0.0F, 0.0F, 1.5707964F));

        glass_shape.addOrReplaceChild("cube_r53", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 97, 12, 99, 18))), 0.64982F, -5.8594637F, -0.05F, 2.0113F, 6.190024F, 1.0F), PartPose.m_171423_(-1.2634865F, -2.9641688F, 0.0F, 0.0F, 0.0F, 2.1991148F));

        glass_shape.addOrReplaceChild("cube_r54", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 51, 97, 53, 103))), 0.64982F, -7.190024F, -0.05F, 2.0113F, 6.190024F, 1.0F), PartPose.m_171423_(-0.30904585F, 4.4061728F, 0.0F, 0.0F, 0.0F, -0.31415927F));

        glass_shape.addOrReplaceChild("cube_r55", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 97, 54, 99, 60))), 0.64982F, -5.8594637F, -0.05F, 2.0113F, 6.190024F, 1.0F), PartPose.m_171423_(-3.2096083F, 0.28571028F, 0.0F, 0.0F, 0.0F, 0.9424778F));

        glass_shape.addOrReplaceChild("cube_r56", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.SOUTH, 59, 97, 61, 103))), 0.32493633F, -5.8594637F, -0.05F, 2.0112605F, 6.190024F, 1.0F), PartPose.m_171423_(-2.1197166F, 2.2179928F, 0.0F, 0.0F, 0.0F, 0.31415927F));

        // The 128 by 128 size here is the layout every UvPolygon rectangle above must fit; the
        // largest coordinate used is 110, on cube_r43.
        return LayerDefinition.create(meshDefinition, 128, 128);
    }

	/**
	 * Left empty: the limb, age and head arguments are ignored, so this model's pose depends only
	 * on what the render methods copy into root.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	/**
	 * Through this EntityModel entry point only body is drawn, with the given light, overlay and
	 * colour values; glass, crosshair and glass_shape are skipped, and this path never calls
	 * root.translateAndRotate.
	 */
	@Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * TEXTURE and CROSSHAIR go only to SightViewRenderer in the first-person branch; the
     * third-person branch uses textures.get(0) instead.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("gunscraft", "textures/fx/scope_x4_render/default.png");
    private static final ResourceLocation CROSSHAIR = new ResourceLocation("gunscraft", "textures/fx/scope_x4_render/crosshair.png");
    /**
     * Takes its pose from the entry's translation. The order matters: the pose is copied onto root
     * before root applies it to context.poseStack, drawing happens under that transform, and
     * resetPose runs last so the copied pose is not left on root for the next call. Nothing here
     * pushes or pops context.poseStack, so whatever translateAndRotate applies stays on it after
     * return.
     */
    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry) {
        root.copyFrom(attachmentRenderEntry.translation);
        root.translateAndRotate(context.poseStack);
        render( context);
        root.resetPose();
    }
    /**
     * Shared by both public overloads, which have already applied root's pose, so this method only
     * chooses how to draw. Example: with textures [a, b] and isFirstPerson true, SightViewRenderer
     * gets a as its sixth argument; with isFirstPerson false, body and glass are both drawn from
     * a. b is never read in either case.
     */
    private void render(GunRenderContext context){
        if (context.isFirstPerson){
            // Passes glass_shape, glass and crosshair first and body last, plus the literal false
            // and the constants 1.1, 1.025 and 24.0 in that order; swapping same-typed arguments
            // would still compile, so the order must be checked against SightViewRenderer's
            // parameters.
            SightViewRenderer.handleFirstPersonScopeViewRender(context,glass_shape,glass,crosshair,TEXTURE,CROSSHAIR,textures.get(0),false,CROSSHAIR_SCALE,BACKGROUND_SCALE,BACKGROUND_Z_DEPTH,body);
        }else {
            // One vertex consumer, from the render type built on textures.get(0), serves both
            // draws below, so body and glass share that texture; crosshair and glass_shape are not
            // drawn outside first person.
            VertexConsumer vertexConsumer = context.getVertexConsumer(RenderType.m_110452_(textures.get(0)));
            context.render(body,vertexConsumer);
            context.render(glass,vertexConsumer);
        }
    }

    /**
     * Runs the same four steps as the entry-based overload, but copies the pose from posePart, so
     * the model follows whatever pose the caller's part holds; a change to the private render
     * affects both overloads.
     */
    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart posePart) {
        root.copyFrom(posePart);
        root.translateAndRotate(context.poseStack);
        render( context);
        root.resetPose();
    }
}

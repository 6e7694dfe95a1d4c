/*
 * Builds a railed handguard mesh as one "root" part holding nine boxes and seventeen rotated child
 * boxes, then bakes it into hand_guard when the model is constructed. create() adds every box to a
 * new mesh and wraps it with a 128 by 128 texture size. The constructor bakes that layer and keeps
 * only its "root" child. Both overridden methods have empty bodies, so drawing happens only
 * through code that renders hand_guard directly.
 */
package sheridan.gunscraft.model.attachments.handguards.smgRailedHandguard;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

import sheridan.gunscraft.model.modelPartCopy.CubeListBuilder;
import sheridan.gunscraft.model.modelPartCopy.LayerDefinition;
import sheridan.gunscraft.model.modelPartCopy.MeshDefinition;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.model.modelPartCopy.PartDefinition;

// for mp5
public class ModelMp5RailedHandguard<T extends Entity> extends EntityModel<T> {
	/**
	 * Holds the baked "root" part with all its boxes and children; each new instance calls
	 * create() again and bakes its own copy.
	 */
	public final ModelPart hand_guard;

	public ModelMp5RailedHandguard() {

		// The name passed to getChild must match the "root" name that create() registers.
		this.hand_guard = create().bakeRoot().getChild("root");

	}

	/**
	 * Empty body: nothing on the model changes per entity or per frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Empty body: this model draws nothing itself, and hand_guard is rendered by other code.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

	}

	/**
	 * Each addBox gets a set of face polygons and six floats. The face UV sizes match the last
	 * three floats: the first box's EAST face spans u 0 to 47 and v 0 to 8, which fits its depth
	 * of 47 and height of 8. So the floats read as a corner followed by a width, height and depth,
	 * and only the listed faces carry UV rectangles.
	 */
	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Coordinates here are relative to the root pose, which is offset 24 on Y. The first box
		// has its corner at (3, -5, -24) and a size of 1 by 8 by 47, so it runs along Z from -24
		// to 23. The box on the line marked "-4.0F, -5.0F, -24.0F" mirrors it at x -4 to -3.
		PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 0,0,47,8), new ModelPart.UvPolygon(Direction.WEST, 0,8, 47, 16),new ModelPart.UvPolygon(Direction.UP, 30,44,31,91))), 3.0F, -5.0F, -24.0F, 1.0F, 8.0F, 47.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 58,44,61,50), new ModelPart.UvPolygon(Direction.SOUTH, 58,50,61,56),new ModelPart.UvPolygon(Direction.WEST, 0,38, 42, 44),new ModelPart.UvPolygon(Direction.UP, 14,44, 17, 86),new ModelPart.UvPolygon(Direction.DOWN, 17,44,20,86))), 3.5F, -3.0F, -21.0F, 3.0F, 6.0F, 42.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 52,58,58,61), new ModelPart.UvPolygon(Direction.EAST, 47,24, 89, 27),new ModelPart.UvPolygon(Direction.SOUTH, 58,56,64,59),new ModelPart.UvPolygon(Direction.WEST, 47,27,89,30),new ModelPart.UvPolygon(Direction.DOWN, 0,44,6,86))), -3.0F, 3.5F, -21.0F, 6.0F, 3.0F, 42.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 58,59,61,65), new ModelPart.UvPolygon(Direction.EAST, 47,0,89, 6),new ModelPart.UvPolygon(Direction.SOUTH, 61,44,64,50),new ModelPart.UvPolygon(Direction.UP, 20,44,23,86),new ModelPart.UvPolygon(Direction.DOWN, 23,44,26,86))), -6.5F, -3.0F, -21.0F, 3.0F, 6.0F, 42.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 59,71,60,77), new ModelPart.UvPolygon(Direction.EAST, 63,64,65, 70),new ModelPart.UvPolygon(Direction.WEST, 58,65,60,71))), 3.0F, -3.0F, -26.0F, 1.0F, 6.0F, 2.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 62,71,63,77), new ModelPart.UvPolygon(Direction.EAST, 65,64,67, 70),new ModelPart.UvPolygon(Direction.WEST, 67,61,69,67))), -4.0F, -3.0F, -26.0F, 1.0F, 6.0F, 2.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 64,58,68,59), new ModelPart.UvPolygon(Direction.UP, 6,44,10,93),new ModelPart.UvPolygon(Direction.DOWN, 10,44,14,93))), -1.8763203811645508F, 4.121320247650146F, -26.0F, 3.755F, 1.0F, 49.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 0,16,47,24), new ModelPart.UvPolygon(Direction.WEST, 0,24, 47, 32),new ModelPart.UvPolygon(Direction.UP, 32,44,33,91))), -4.0F, -5.0F, -24.0F, 1.0F, 8.0F, 47.0F)
		.addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 64,56,70,58), new ModelPart.UvPolygon(Direction.SOUTH, 67,67,73,69),new ModelPart.UvPolygon(Direction.DOWN, 69,46,75,48))), -2.8959910869598007F, 4.596039772033691F, 22.931499481201172F, 5.79F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 and cube_r2 differ only in pivot x (4 versus -3) and UVs. Each is a 1 by 2 by
		// 2.828 box at the z -26 end, tilted 0.7853982 radians (45 degrees) about X.
		root.addOrReplaceChild("cube_r1", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 72,50,75,52), new ModelPart.UvPolygon(Direction.WEST, 72,52,75,54),new ModelPart.UvPolygon(Direction.UP, 57,61,58,64))), -1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.828F), PartPose.m_171423_(4.0F, -3.0F, -26.0F, 0.7853982F, 0.0F, 0.0F));
		root.addOrReplaceChild("cube_r2", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 72,54,75,56), new ModelPart.UvPolygon(Direction.WEST, 72,56,75,58),new ModelPart.UvPolygon(Direction.UP, 60,73,61,76))), -1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.828F), PartPose.m_171423_(-3.0F, -3.0F, -26.0F, 0.7853982F, 0.0F, 0.0F));
		// The box runs from x -9 to 0 from a pivot at x 4.5, so it covers x -4.5 to 4.5, centred.
		// It is tilted -45 degrees about X.
		root.addOrReplaceChild("cube_r3", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 61,50,70,52), new ModelPart.UvPolygon(Direction.EAST, 46,74,48, 76),new ModelPart.UvPolygon(Direction.SOUTH, 61,52,70,54),new ModelPart.UvPolygon(Direction.WEST, 74,60,76,62),new ModelPart.UvPolygon(Direction.UP,61,54,70,56),new ModelPart.UvPolygon(Direction.DOWN,61,59,70,61))), -9.0F, 0.0F, 0.0F, 9.0F, 2.0F, 2.0F), PartPose.m_171423_(4.5F, -4.0F, -23.0F, -0.7853982F, 0.0F, 0.0F));
		// The box extends 49 back from a pivot at z 23, giving z -26 to 23. cube_r5 mirrors it at
		// x -4 with the opposite 45-degree Z rotation.
		root.addOrReplaceChild("cube_r4", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 75,44,76,47), new ModelPart.UvPolygon(Direction.EAST, 47,12,96, 15),new ModelPart.UvPolygon(Direction.WEST, 47,15,96,18))), -1.0F, 0.0F, -49.0F, 1.0F, 3.0F, 49.0F), PartPose.m_171423_(4.0F, 3.0F, 23.0F, 0.0F, 0.0F, 0.7853982F));
		root.addOrReplaceChild("cube_r5", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 75,53,76,56), new ModelPart.UvPolygon(Direction.EAST, 47,18,96, 21),new ModelPart.UvPolygon(Direction.WEST, 47,21,96,24))), 0.0F, 0.0F, -49.0F, 1.0F, 3.0F, 49.0F), PartPose.m_171423_(-4.0F, 3.0F, 23.0F, 0.0F, 0.0F, -0.7853982F));
		// cube_r6 to cube_r11 all pivot at z 24.241 and run from z -1.3095 to 0.6905. They form
		// three mirrored pairs: r6/r9 at x 0 turned ±0.4487992, r7/r10 at x ±4.719275 turned
		// ∓0.22439873, and r8/r11 at x ±6.1598463 turned ±0.6731979 about Z.
		root.addOrReplaceChild("cube_r6", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 52,61,57,64), new ModelPart.UvPolygon(Direction.SOUTH, 61,61, 66, 64),new ModelPart.UvPolygon(Direction.UP, 69,48,74,50))), 0.0F, 0.0F, -1.3095F, 5.238F, 2.619F, 2.0F), PartPose.m_171423_(0.0F, -7.004F, 24.241F, 0.0F, 0.0F, 0.4487992F));
		// The y start of -4.44e-16 is effectively zero, so the box begins at its pivot height.
		root.addOrReplaceChild("cube_r7", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 52,44,55,51), new ModelPart.UvPolygon(Direction.SOUTH, 52,51, 55, 58),new ModelPart.UvPolygon(Direction.WEST, 54,64,56,71))), -2.619F, -4.440892098500626E-16F, -1.3095F, 2.619F, 7.208F, 2.0F), PartPose.m_171423_(4.719275F, -4.731317F, 24.241F, 0.0F, 0.0F, -0.22439873F));
		root.addOrReplaceChild("cube_r8", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 67,69,69,74), new ModelPart.UvPolygon(Direction.SOUTH, 70,50, 72, 55),new ModelPart.UvPolygon(Direction.WEST, 70,55,72,60))), -1.619F, -0.262F, -1.3095F, 1.619F, 5.5F, 2.0F), PartPose.m_171423_(6.1598463F, 2.5008047F, 24.241F, 0.0F, 0.0F, 0.6731979F));
		root.addOrReplaceChild("cube_r9", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 64,44,69,47), new ModelPart.UvPolygon(Direction.SOUTH, 64,47, 69, 50),new ModelPart.UvPolygon(Direction.UP, 69,63,74,65))), -5.238F, 0.0F, -1.3095F, 5.238F, 2.619F, 2.0F), PartPose.m_171423_(0.0F, -7.004F, 24.241F, 0.0F, 0.0F, -0.4487992F));
		root.addOrReplaceChild("cube_r10", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 55,44,58,51), new ModelPart.UvPolygon(Direction.EAST, 56,64,58, 71),new ModelPart.UvPolygon(Direction.SOUTH, 55,51,58,58))), 0.0F, -4.440892098500626E-16F, -1.3095F, 2.619F, 7.208F, 2.0F), PartPose.m_171423_(-4.719275F, -4.731317F, 24.241F, 0.0F, 0.0F, 0.22439873F));
		root.addOrReplaceChild("cube_r11", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 63,70,65,75), new ModelPart.UvPolygon(Direction.EAST, 65,70, 67, 75),new ModelPart.UvPolygon(Direction.SOUTH, 52,71,54,76))), 0.0F, -0.262F, -1.3095F, 1.619F, 5.5F, 2.0F), PartPose.m_171423_(-6.1598463F, 2.5008047F, 24.241F, 0.0F, 0.0F, -0.6731979F));

		// cube_r12 to cube_r17 are 1.3 by 1.3 by 42 strips turned 45 degrees about Z. cube_r12 to
		// cube_r15 start at pivot z -21 and end at 21. The 1.19e-8 y starts are effectively zero.
		root.addOrReplaceChild("cube_r12", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 68,58,69,59), new ModelPart.UvPolygon(Direction.EAST, 48,32,90, 33),new ModelPart.UvPolygon(Direction.SOUTH, 69, 58, 70, 59),new ModelPart.UvPolygon(Direction.UP,34,44,35,86))), -1.3F, 1.1920928955078125E-8F, 0.0F, 1.3F, 1.3F, 42.0F), PartPose.m_171423_(6.5F, -3.0F, -21.0F, 0.0F, 0.0F, 0.7853982F));
		root.addOrReplaceChild("cube_r13", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 70,60,71,61), new ModelPart.UvPolygon(Direction.SOUTH, 71,60, 72, 61),new ModelPart.UvPolygon(Direction.WEST, 48,35,90,36),new ModelPart.UvPolygon(Direction.UP,36,44,37,86))), -1.3F, 1.1920928955078125E-8F, 0.0F, 1.3F, 1.3F, 42.0F), PartPose.m_171423_(3.9192388F, 5.580761432647705F, -21.0F, 0.0F, 0.0F, 0.7853982F));
		root.addOrReplaceChild("cube_r14", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 74,71,75,72), new ModelPart.UvPolygon(Direction.EAST, 48,36,90, 37),new ModelPart.UvPolygon(Direction.SOUTH, 75, 47, 76, 48),new ModelPart.UvPolygon(Direction.DOWN,39,44,40,86))), -1.3F, 1.1920928955078125E-8F, 0.0F, 1.3F, 1.3F, 42.0F), PartPose.m_171423_(-2.0807612F, 5.580761432647705F, -21.0F, 0.0F, 0.0F, 0.7853982F));
		root.addOrReplaceChild("cube_r15", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 76,44,77,45), new ModelPart.UvPolygon(Direction.EAST, 48,38,90, 39),new ModelPart.UvPolygon(Direction.SOUTH, 76, 45, 77, 46),new ModelPart.UvPolygon(Direction.UP,40,44,41,86))), -0.30000001192092896F, -1.2999999523162842F, 0.0F, 1.3F, 1.3F, 42.0F), PartPose.m_171423_(-6.287868022918701F, -2.787868022918701F, -21.0F, 0.0F, 0.0F, 0.7853982F));
		// With its pivot at z -20 and a box z start of -1, this strip and cube_r17 still cover z
		// -21 to 21, like the other strips.
		root.addOrReplaceChild("cube_r16", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH,46,76,47,77), new ModelPart.UvPolygon(Direction.SOUTH, 76, 46, 77, 47),new ModelPart.UvPolygon(Direction.WEST, 48,41,90,42),new ModelPart.UvPolygon(Direction.DOWN,49,42,50,84))), -1.3F, -0.30000001192092896F, -1.0F, 1.3F, 1.3F, 42.0F), PartPose.m_171423_(6.287868022918701F, 3.2121319770812988F, -20.0F, 0.0F, 0.0F, 0.7853982F));
		root.addOrReplaceChild("cube_r17", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH,47,76,48,77), new ModelPart.UvPolygon(Direction.SOUTH, 76, 47, 77, 48),new ModelPart.UvPolygon(Direction.WEST, 50,43,92,44),new ModelPart.UvPolygon(Direction.DOWN,51,44,52,86))), -1.3F, -0.30000001192092896F, -1.0F, 1.3F, 1.3F, 42.0F), PartPose.m_171423_(-4.873654365539551F, 3.2121319770812988F, -20.0F, 0.0F, 0.0F, 0.7853982F));

		// The 128 by 128 texture size has to cover every UV rectangle above. The largest
		// coordinates used are 96 in u and 93 in v.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
}

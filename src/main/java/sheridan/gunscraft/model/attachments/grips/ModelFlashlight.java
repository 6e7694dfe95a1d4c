/*
 * Builds a two-variant attachment model and draws the variant that matches the gun being rendered.
 * The static create method lays out both meshes as named children of one root. The constructor
 * bakes that layout once and keeps the two named children in fields. Both render overloads pick a
 * child with context.gun.isPistol(), copy a pose onto it, draw it with the one texture and then
 * reset it. Every render call on an instance shares those two parts, so the copy, draw, reset
 * order matters.
 */
package sheridan.gunscraft.model.attachments.grips;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderEntry;
import sheridan.gunscraft.model.IAttachmentModel;
import sheridan.gunscraft.model.modelPartCopy.CubeListBuilder;
import sheridan.gunscraft.model.modelPartCopy.LayerDefinition;
import sheridan.gunscraft.model.modelPartCopy.MeshDefinition;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.model.modelPartCopy.PartDefinition;
import sheridan.gunscraft.render.GunRenderContext;

/**
 * Holds one baked part per gun kind. It implements the attachment render calls, while the
 * entity-model hooks inherited from EntityModel are left empty.
 */
public class ModelFlashlight <T extends Entity> extends EntityModel<T> implements IAttachmentModel {

	/**
	 * Variant drawn when context.gun.isPistol() is true; it is baked from the "pistol" child in
	 * create and carries cube_r1 to cube_r6 under it.
	 */
	private final ModelPart pistol;
	/**
	 * Variant drawn for every gun that is not a pistol; it is baked from the "rifle" child and
	 * carries cube_r7 to cube_r18 under it.
	 */
	private final ModelPart rifle;
	/**
	 * One texture for both variants, so every branch of both render methods asks the context for
	 * the same render type.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("gunscraft", "textures/attachments/grip/flashlight/flashlight.png");

	/**
	 * Calls create() on every construction, so each instance bakes and owns its own pistol and
	 * rifle parts instead of sharing them with other instances.
	 */
	public ModelFlashlight() {
		ModelPart modelPart = create().bakeRoot();
		// The child names passed to getChild must match the "pistol" and "rifle" strings given to
		// addOrReplaceChild in create; renaming one side alone breaks this lookup.
		this.pistol = modelPart.getChild("pistol");
		this.rifle = modelPart.getChild("rifle");
	}

	/**
	 * Describes the whole mesh as plain data: two sibling parts under the root, each with its own
	 * boxes plus rotated child cubes. The result is returned unbaked, so callers such as the
	 * constructor must call bakeRoot before they can draw anything.
	 */
	public static LayerDefinition create() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The pistol part chains six addBox calls, each with a set of two to six UvPolygon entries
		// and no Direction repeated within one set. Its pose uses 24.0 for the second value, as
		// the rifle does, and -5.551115123125783E-17 for the third, which is zero within rounding.
		PartDefinition pistol = partdefinition.addOrReplaceChild("pistol", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 30.0F, 76.0F, 35.0F, 80.0F), new ModelPart.UvPolygon(Direction.EAST, 22.0f, 70.0f, 30.0f, 74.0f), new ModelPart.UvPolygon(Direction.SOUTH, 74.0f, 77.0f, 79.0f, 81.0f), new ModelPart.UvPolygon(Direction.WEST, 49.0f, 71.0f, 57.0f, 75.0f))), -2.5F, 1.2F, -4.0F, 5.0F, 4.0f, 8.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.EAST, 35.0F, 76.0F, 36.0F, 79.0F), new ModelPart.UvPolygon(Direction.SOUTH, 83.0f, 79.0f, 85.0f, 82.0f), new ModelPart.UvPolygon(Direction.WEST, 4.0f, 79.0f, 5.0f, 82.0f), new ModelPart.UvPolygon(Direction.UP, 49.0f, 70.0f, 51.0f, 71.0f), new ModelPart.UvPolygon(Direction.DOWN, 79.0f, 36.0f, 81.0f, 37.0f))), -1.0F, 2.2F, 3.8f, 2.0f, 3.0f, 1.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 43.0F, 16.0F, 45.0F, 17.0F), new ModelPart.UvPolygon(Direction.SOUTH, 45.0f, 16.0f, 47.0f, 17.0f), new ModelPart.UvPolygon(Direction.DOWN, 0.0f, 79.0f, 2.0f, 87.0f))), -1.0862136F, 5.2002134F, -4.0F, 2.172F, 1.414f, 8.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 79.0F, 34.0F, 86.0F, 36.0F), new ModelPart.UvPolygon(Direction.EAST, 59.0f, 14.0f, 68.0f, 16.0f), new ModelPart.UvPolygon(Direction.SOUTH, 79.0f, 58.0f, 86.0f, 60.0f), new ModelPart.UvPolygon(Direction.WEST, 78.0f, 62.0f, 87.0f, 64.0f), new ModelPart.UvPolygon(Direction.UP, 42.0f, 66.0f, 49.0f, 75.0f), new ModelPart.UvPolygon(Direction.DOWN, 62.0f, 66.0f, 69.0f, 75.0f))), -3.5F, -0.8F, -4.5F, 7.0F, 2.0F, 9.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 81.0F, 84.0F, 83.0F, 86.0F), new ModelPart.UvPolygon(Direction.EAST, 83.0f, 49.0f, 87.0f, 51.0f))), -1.9052559F, 3.3F, -8.0F, 1.65F, 2.2F, 4.4F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 30.0F, 84.0F, 32.0F, 86.0F), new ModelPart.UvPolygon(Direction.WEST, 82.0f, 2.0f, 86.0f, 4.0f))), 0.25525588F, 3.3F, -8.0F, 1.65F, 2.2F, 4.4F), PartPose.m_171419_(0.0F, 24.0F, -5.551115123125783E-17F));

		// Child cubes are added to the pistol PartDefinition returned above rather than to the
		// root, so they are reached through the pistol part and are never drawn with the rifle.
		pistol.addOrReplaceChild("cube_r1", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 68.0F, 14.0F, 70.0F, 16.0F), new ModelPart.UvPolygon(Direction.SOUTH, 22.0f, 68.0f, 24.0f, 70.0f), new ModelPart.UvPolygon(Direction.DOWN, 79.0f, 71.0f, 81.0f, 79.0f))), 0.0F, 0.0F, -1.7763568394002505E-15F, 2.0F, 2.0f, 8.0F), PartPose.m_171423_(-1.0857865F, 3.7857864F, -4.0F, 0.0F, 0.0F, 0.7853982F));

		// Same box and the same pose values as cube_r1, except that the first pose value is
		// +1.0857865 instead of -1.0857865, and the UV sets differ.
		pistol.addOrReplaceChild("cube_r2", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 84.0F, 7.0F, 86.0F, 9.0F), new ModelPart.UvPolygon(Direction.SOUTH, 84.0f, 9.0f, 86.0f, 11.0f), new ModelPart.UvPolygon(Direction.WEST, 79.0f, 32.0f, 87.0f, 34.0f))), 0.0F, 0.0F, -1.7763568394002505E-15F, 2.0F, 2.0f, 8.0F), PartPose.m_171423_(1.0857865F, 3.7857864F, -4.0F, 0.0F, 0.0F, 0.7853982F));

		// From here through cube_r6, each child uses the pose method with six arguments, gives
		// zero for the fourth and fifth, and gives a non-zero sixth.
		pistol.addOrReplaceChild("cube_r3", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 70.0F, 84.0F, 72.0F, 86.0F), new ModelPart.UvPolygon(Direction.DOWN, 83.0F, 45.0F, 85.0F, 49.0F))), 0.55F, -1.1F, -0.55F, 2.2F, 1.65F, 4.4F), PartPose.m_171423_(-2.1065698F, 4.748686F, -7.45F, 0.0F, 0.0F, 0.5235988F));

		pistol.addOrReplaceChild("cube_r4", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 38.0F, 84.0F, 40.0F, 86.0F), new ModelPart.UvPolygon(Direction.WEST, 4.0f, 83.0f, 8.0f, 85.0f))), -1.65F, 1.1F, -0.55F, 1.65F, 2.2F, 4.4F), PartPose.m_171423_(2.857884F, 4.95F, -7.45F, 0.0F, 0.0F, 1.0471976F));

		// The first two box values, -1.1102230246251566E-16 and 1.5987211554602254E-14, are zero
		// within floating-point rounding.
		pistol.addOrReplaceChild("cube_r5", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 34.0F, 84.0F, 36.0F, 86.0F), new ModelPart.UvPolygon(Direction.UP, 40.0f, 82.0f, 42.0f, 86.0f))), -1.1102230246251566E-16F, 1.5987211554602254E-14F, -0.55F, 2.2F, 2.65F, 4.4F), PartPose.m_171423_(-1.9052559F, 3.3F, -7.45F, 0.0F, 0.0F, -0.5235988F));

		pistol.addOrReplaceChild("cube_r6", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 84.0F, 14.0F, 86.0F, 16.0F), new ModelPart.UvPolygon(Direction.UP, 81.0f, 76.0f, 83.0f, 80.0f))), 0.55F, 3.5527136788005005E-15F, -0.55F, 2.2F, 1.65F, 4.4F), PartPose.m_171423_(-0.47631398F, 1.925F, -7.45F, 0.0F, 0.0F, 0.5235988F));

		// The rifle part is a sibling of pistol under the root and chains eight addBox calls. Its
		// pose passes exactly 0.0 for the third value, where the pistol passes a near-zero one.
		PartDefinition rifle = partdefinition.addOrReplaceChild("rifle", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 69.0F, 33.0F, 79.0F, 37.0F), new ModelPart.UvPolygon(Direction.EAST, 59.0f, 10.0f, 76.0f, 14.0f), new ModelPart.UvPolygon(Direction.SOUTH, 70.0f, 14.0f, 80.0f, 18.0f), new ModelPart.UvPolygon(Direction.WEST, 62.0f, 58.0f, 79.0f, 62.0f), new ModelPart.UvPolygon(Direction.UP, 0.0f, 0.0f, 10.0f, 17.0f), new ModelPart.UvPolygon(Direction.DOWN, 10.0f, 0.0f, 20.0f, 17.0f))), -5.0F, -3.0F, -8.5F, 10.0F, 4.0f, 17.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 76.0F, 10.0F, 82.0F, 14.0F), new ModelPart.UvPolygon(Direction.EAST, 62.0f, 62.0f, 78.0f, 66.0f), new ModelPart.UvPolygon(Direction.SOUTH, 16.0f, 76.0f, 22.0f, 80.0f), new ModelPart.UvPolygon(Direction.WEST, 63.0f, 21.0f, 79.0f, 25.0f))), -3.0F, 1.0F, -8.0F, 6.0F, 4.0f, 16.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 52.0F, 81.0F, 53.0F, 86.0F), new ModelPart.UvPolygon(Direction.EAST, 59.0f, 0.0f, 82.0f, 5.0f), new ModelPart.UvPolygon(Direction.SOUTH, 78.0f, 81.0f, 79.0f, 86.0f))), -4.3301272F, 5.0F, -11.5F, 1.0F, 5.0F, 23.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 68.0F, 25.0F, 69.0F, 30.0F), new ModelPart.UvPolygon(Direction.SOUTH, 56.0f, 75.0f, 57.0f, 80.0f), new ModelPart.UvPolygon(Direction.WEST, 52.0f, 43.0f, 75.0f, 48.0f))), 3.330127F, 5.0F, -11.5F, 1.0F, 5.0F, 23.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 80.0F, 45.0F, 83.0F, 49.0F), new ModelPart.UvPolygon(Direction.EAST, 20.0f, 12.0f, 59.0f, 16.0f), new ModelPart.UvPolygon(Direction.SOUTH, 80.0f, 49.0f, 83.0f, 53.0f))), -3.4641016F, 5.5F, -26.0F, 3.0F, 4.0f, 39.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 5.0F, 56.0F, 8.0F, 60.0F), new ModelPart.UvPolygon(Direction.SOUTH, 49.0f, 66.0f, 52.0f, 70.0f), new ModelPart.UvPolygon(Direction.WEST, 20.0f, 0.0f, 59.0f, 4.0f))), 0.4641016F, 5.5F, -26.0F, 3.0F, 4.0f, 39.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 58.0F, 81.0F, 60.0F, 86.0F), new ModelPart.UvPolygon(Direction.EAST, 62.0f, 75.0f, 68.0f, 80.0f), new ModelPart.UvPolygon(Direction.SOUTH, 60.0f, 81.0f, 62.0f, 86.0f), new ModelPart.UvPolygon(Direction.WEST, 10.0f, 76.0f, 16.0f, 81.0f))), -4.156922F, 5.1F, -29.0F, 1.6F, 4.8f, 6.0F).addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 14.0F, 81.0F, 16.0F, 86.0F), new ModelPart.UvPolygon(Direction.EAST, 74.0f, 25.0f, 80.0f, 30.0f), new ModelPart.UvPolygon(Direction.SOUTH, 48.0f, 81.0f, 50.0f, 86.0f), new ModelPart.UvPolygon(Direction.WEST, 74.0f, 66.0f, 80.0f, 71.0f))), 2.556922F, 5.1F, -29.0F, 1.6F, 4.8f, 6.0F), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Rifle child cubes cube_r7 to cube_r18 attach under the rifle PartDefinition. Like the
		// pistol children, each has zero fourth and fifth pose values and a non-zero sixth.
		rifle.addOrReplaceChild("cube_r7", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 84.0F, 5.0F, 89.0F, 6.0F), new ModelPart.UvPolygon(Direction.SOUTH, 84.0f, 6.0f, 89.0f, 7.0f), new ModelPart.UvPolygon(Direction.DOWN, 5.0f, 60.0f, 10.0f, 83.0f))), 0.0F, 0.0F, -1.0F, 5.0F, 1.0f, 23.0F), PartPose.m_171423_(-3.830127F, 9.133975F, -10.5F, 0.0F, 0.0F, 0.5235988F));

		rifle.addOrReplaceChild("cube_r8", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 68.0F, 75.0F, 69.0F, 80.0F), new ModelPart.UvPolygon(Direction.SOUTH, 26.0f, 80.0f, 27.0f, 85.0f), new ModelPart.UvPolygon(Direction.WEST, 57.0f, 53.0f, 80.0f, 58.0f))), -1.0F, 1.0F, -1.0F, 1.0F, 5.0f, 23.0F), PartPose.m_171423_(5.196152F, 9.5F, -10.5F, 0.0F, 0.0F, 1.0471976F));

		rifle.addOrReplaceChild("cube_r9", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 83.0F, 83.0F, 88.0F, 84.0F), new ModelPart.UvPolygon(Direction.SOUTH, 84.0f, 4.0f, 89.0f, 5.0f), new ModelPart.UvPolygon(Direction.UP, 52.0f, 48.0f, 57.0f, 71.0f))), -1.0F, 0.0F, -1.0F, 5.0F, 1.0f, 23.0F), PartPose.m_171423_(-3.4641016F, 4.5F, -10.5F, 0.0F, 0.0F, -0.5235988F));

		// Both the first pose value, -5.759282037161473E-16, and the first two box values are zero
		// within rounding.
		rifle.addOrReplaceChild("cube_r10", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 74.0F, 32.0F, 79.0F, 33.0F), new ModelPart.UvPolygon(Direction.SOUTH, 83.0f, 82.0f, 88.0f, 83.0f), new ModelPart.UvPolygon(Direction.UP, 42.0f, 43.0f, 47.0f, 66.0f))), 8.881784197001252E-16F, 1.7763568394002505E-15F, -1.0F, 5.0F, 1.0f, 23.0F), PartPose.m_171423_(-5.759282037161473E-16F, 2.5F, -10.5F, 0.0F, 0.0F, 0.5235988F));

		rifle.addOrReplaceChild("cube_r11", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 42.0F, 80.0F, 46.0F, 83.0F), new ModelPart.UvPolygon(Direction.SOUTH, 80.0f, 42.0f, 84.0f, 45.0f), new ModelPart.UvPolygon(Direction.DOWN, 20.0f, 21.0f, 24.0f, 60.0f))), 1.0F, -2.0F, -1.0F, 4.0F, 3.0f, 39.0F), PartPose.m_171423_(-3.830127F, 8.133975F, -25.0F, 0.0F, 0.0F, 0.5235988F));

		rifle.addOrReplaceChild("cube_r12", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 30.0F, 80.0F, 33.0F, 84.0F), new ModelPart.UvPolygon(Direction.SOUTH, 33.0f, 80.0f, 36.0f, 84.0f), new ModelPart.UvPolygon(Direction.WEST, 20.0f, 8.0f, 59.0f, 12.0f))), -3.0F, 2.0F, -1.0F, 3.0F, 4.0f, 39.0F), PartPose.m_171423_(5.196152F, 8.5F, -25.0F, 0.0F, 0.0F, 1.0471976F));

		rifle.addOrReplaceChild("cube_r13", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 22.0F, 80.0F, 26.0F, 83.0F), new ModelPart.UvPolygon(Direction.SOUTH, 80.0f, 25.0f, 84.0f, 28.0f), new ModelPart.UvPolygon(Direction.UP, 8.0f, 21.0f, 12.0f, 60.0f))), 0.0F, 2.842170943040401E-14F, -1.0F, 4.0F, 4.0f, 39.0F), PartPose.m_171423_(-3.4641016F, 5.5F, -25.0F, 0.0F, 0.0F, -0.5235988F));

		rifle.addOrReplaceChild("cube_r14", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 80.0F, 14.0F, 84.0F, 17.0F), new ModelPart.UvPolygon(Direction.SOUTH, 18.0f, 80.0f, 22.0f, 83.0f), new ModelPart.UvPolygon(Direction.UP, 0.0f, 17.0f, 4.0f, 56.0f))), 1.0F, 7.105427357601002E-15F, -1.0F, 4.0F, 3.0f, 39.0F), PartPose.m_171423_(-0.8660254F, 3.0F, -25.0F, 0.0F, 0.0F, 0.5235988F));

		// cube_r15 to cube_r18 all sit at the same third pose value, -27.8, and each has four UV
		// faces, more than the earlier rifle children.
		rifle.addOrReplaceChild("cube_r15", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 81.0F, 70.0F, 86.0F, 72.0F), new ModelPart.UvPolygon(Direction.SOUTH, 81.0f, 72.0f, 86.0f, 74.0f), new ModelPart.UvPolygon(Direction.UP, 75.0f, 42.0f, 80.0f, 48.0f), new ModelPart.UvPolygon(Direction.DOWN, 48.0f, 75.0f, 53.0f, 81.0f))), 1.2F, -0.4F, -1.2F, 4.8F, 1.6F, 6.0F), PartPose.m_171423_(-4.5961523F, 8.26077F, -27.8F, 0.0F, 0.0F, 0.5235988F));

		rifle.addOrReplaceChild("cube_r16", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 50.0F, 81.0F, 52.0F, 86.0F), new ModelPart.UvPolygon(Direction.EAST, 75.0f, 37.0f, 81.0f, 42.0f), new ModelPart.UvPolygon(Direction.SOUTH, 56.0f, 81.0f, 58.0f, 86.0f), new ModelPart.UvPolygon(Direction.WEST, 42.0f, 75.0f, 48.0f, 80.0f))), -1.6F, 2.4F, -1.2F, 1.6F, 4.8f, 6.0F), PartPose.m_171423_(6.235383F, 8.7F, -27.8F, 0.0F, 0.0F, 1.0471976F));

		rifle.addOrReplaceChild("cube_r17", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 81.0F, 38.0F, 86.0F, 40.0F), new ModelPart.UvPolygon(Direction.SOUTH, 81.0f, 40.0f, 86.0f, 42.0f), new ModelPart.UvPolygon(Direction.UP, 69.0f, 74.0f, 74.0f, 80.0f), new ModelPart.UvPolygon(Direction.DOWN, 74.0f, 71.0f, 79.0f, 77.0f))), 3.3306690738754696E-16F, 3.3750779802330027E-14F, -1.2F, 4.8F, 1.6F, 6.0F), PartPose.m_171423_(-4.156922F, 5.1F, -27.8F, 0.0F, 0.0F, -0.5235988F));

		rifle.addOrReplaceChild("cube_r18", CubeListBuilder.create().addBox(new HashSet<>(Arrays.asList(new ModelPart.UvPolygon(Direction.NORTH, 80.0F, 68.0F, 85.0F, 70.0F), new ModelPart.UvPolygon(Direction.SOUTH, 81.0f, 36.0f, 86.0f, 38.0f), new ModelPart.UvPolygon(Direction.UP, 63.0f, 25.0f, 68.0f, 31.0f), new ModelPart.UvPolygon(Direction.DOWN, 22.0f, 74.0f, 27.0f, 80.0f))), 1.2F, 7.993605777301127E-15F, -1.2F, 4.8F, 1.6F, 6.0F), PartPose.m_171423_(-1.0392305F, 2.1F, -27.8F, 0.0F, 0.0F, 0.5235988F));
		// Both variants live in this one mesh, so the 128 and 128 passed here apply to the pistol
		// and rifle alike.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Body is empty; this class draws its parts only in the two render methods further down.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Body is empty as well, so any caller that goes through this inherited hook draws nothing.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

	}

	/**
	 * Draws one variant at the placement stored in attachmentRenderEntry.translation. It copies
	 * that placement onto the shared part, draws the part and then resets it, all within one call.
	 */
	@Override
	public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry) {
		// Any gun for which isPistol() is false falls to the rifle branch; there is no third
		// variant.
		if(context.gun.isPistol()) {
			// The vertex consumer is fetched before the pose is touched, and it is fetched on
			// every call rather than cached, because the context supplies it for the current draw.
			VertexConsumer vertexconsumer = context.getVertexConsumer(RenderType.m_110452_(TEXTURE));
			// The copy has to come before context.render, or the part would be drawn with whatever
			// pose it held before this call.
			pistol.copyFrom(attachmentRenderEntry.translation);
			context.render(pistol, vertexconsumer);
			// Resetting after the draw keeps this entry's placement from staying on the pistol
			// field, which later calls on the same instance reuse.
			pistol.resetPose();
		}else{
			VertexConsumer vertexconsumer = context.getVertexConsumer(RenderType.m_110452_(TEXTURE));
			// Same copy, draw, reset order as the pistol branch, applied to the rifle field.
			rifle.copyFrom(attachmentRenderEntry.translation);
			context.render(rifle, vertexconsumer);
			// Leaves the rifle part reset for the next call, as in the pistol branch.
			rifle.resetPose();
		}
	}

	/**
	 * Works like the overload above, but the placement comes from the caller's pose part instead
	 * of attachmentRenderEntry.translation, so the caller chooses where the variant is drawn.
	 */
	@Override
	public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart pose) {
		// Chooses the variant with the same isPistol() test as the first overload, so both
		// overloads always draw the same part for a given gun.
		if(context.gun.isPistol()) {
			VertexConsumer vertexconsumer = context.getVertexConsumer(RenderType.m_110452_(TEXTURE));
			// The caller's pose is copied onto the shared pistol part; the pose object itself is
			// only read and is not the one drawn.
			pistol.copyFrom(pose);
			context.render(pistol, vertexconsumer);
			// Reset straight after drawing, so the caller's pose does not carry over to later
			// renders through either overload.
			pistol.resetPose();
		}else{
			VertexConsumer vertexconsumer = context.getVertexConsumer(RenderType.m_110452_(TEXTURE));
			// Rifle branch mirrors the pistol branch: copy the caller's pose, draw, then reset.
			rifle.copyFrom(pose);
			context.render(rifle, vertexconsumer);
			rifle.resetPose();
		}
	}
}

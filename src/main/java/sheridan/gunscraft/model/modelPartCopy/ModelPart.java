package sheridan.gunscraft.model.modelPartCopy;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.core.Direction;
import net.minecraft.nbt.ListTag;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * A baked part: its pose (offset in model pixels, rotations in radians), its quads and its named
 * children, each drawn relative to it.
 */
public class ModelPart {

    /**
     * One textured face of a box: the uv rectangle u1, v1 to u2, v2 is in texture pixels.
     */
    public record UvPolygon(Direction direction, float u1, float v1, float u2, float v2) {
    }

    /**
     * vertices holds 20 floats: x, y, z, u, v for each of the four corners.
     */
    record Polygon(Direction direction, float[] vertices) {
    }

    /**
     * Mutable pose, in model pixels and radians. copyFrom and resetPose overwrite it.
     */
    public float x, y, z, xRot, yRot, zRot;

    private final List<Polygon> polygons;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    ModelPart(List<Polygon> polygons, Map<String, ModelPart> children, PartPose initialPose) {
        this.polygons = polygons;
        this.children = children;
        this.initialPose = initialPose;
        // Starts every part at its baked pose.
        resetPose();
    }

    public ModelPart getChild(String name) {
        return children.get(name);
    }

    /**
     * Takes x, y, z from the list and, where it holds six floats, the x, y, z rotations too.
     */
    public void copyFrom(ListTag pose) {
        x = pose.m_128775_(0);
        y = pose.m_128775_(1);
        z = pose.m_128775_(2);
        // With fewer than six floats, the rotations keep their previous values rather than being
        // reset.
        if (pose.size() >= 6) {
            xRot = pose.m_128775_(3);
            yRot = pose.m_128775_(4);
            zRot = pose.m_128775_(5);
        }
    }

    public void copyFrom(ModelPart part) {
        setPose(part.x, part.y, part.z, part.xRot, part.yRot, part.zRot);
    }

    /**
     * Back to the pose the part was baked with.
     */
    public void resetPose() {
        setPose(initialPose.f_171405_, initialPose.f_171406_, initialPose.f_171407_, initialPose.f_171408_, initialPose.f_171409_, initialPose.f_171410_);
    }

    private void setPose(float x, float y, float z, float xRot, float yRot, float zRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.xRot = xRot;
        this.yRot = yRot;
        this.zRot = zRot;
    }

    public void translateAndRotate(PoseStack poseStack) {
        // Pixels to blocks, as in the baked vertices.
        poseStack.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
        // Skips the rotation when all three angles are zero. Rotation is applied in Z, Y, X order.
        if (xRot != 0 || yRot != 0 || zRot != 0) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        }
    }

    public void render(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Pushes so this part's pose never leaks to its siblings. Children draw inside the push,
        // so they inherit it.
        poseStack.m_85836_();
        translateAndRotate(poseStack);
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        for (Polygon polygon : polygons) {
            // Normalised because a scaled pose, such as the sight view's scale, stretches the
            // normal.
            Vector3f normal = poseStack.m_85850_().m_252943_().transform(polygon.direction.m_253071_()).normalize();
            float[] v = polygon.vertices;
            // Steps through the four corners of each quad, 5 floats apiece.
            for (int i = 0; i < 20; i += 5) {
                Vector4f position = pose.transform(new Vector4f(v[i], v[i + 1], v[i + 2], 1));
                // The vertex call takes overlay before light.
                vertexConsumer.m_5954_(position.x, position.y, position.z, red, green, blue, alpha, v[i + 3], v[i + 4], packedOverlay, packedLight, normal.x, normal.y, normal.z);
            }
        }
        // Children draw after the parent's quads, in the order they were added.
        for (ModelPart child : children.values()) {
            child.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}

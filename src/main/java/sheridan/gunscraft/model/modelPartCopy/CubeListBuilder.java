package sheridan.gunscraft.model.modelPartCopy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Boxes that carry a quad only for the faces listed with them.
 */
public class CubeListBuilder {

    /**
     * Per face, in Direction order (down, up, north, south, west, east), the box corners of its four
     * vertices; bit 0 of a corner picks the far x, bit 1 the far y, bit 2 the far z.
     */
    private static final String[] FACE_CORNERS = {"5401", "3267", "1023", "4576", "0462", "5137"};

    /**
     * faces is a Set of records, so two equal face entries make only one quad.
     */
    private record Box(Set<ModelPart.UvPolygon> faces, float x, float y, float z, float width, float height, float depth) {
    }

    private final List<Box> boxes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder addBox(Set<ModelPart.UvPolygon> faces, float x, float y, float z, float width, float height, float depth) {
        boxes.add(new Box(faces, x, y, z, width, height, depth));
        return this;
    }

    /**
     * Each listed face becomes a quad of four vertices (x, y, z in blocks, then u, v over the texture
     * size).
     */
    List<ModelPart.Polygon> bake(int textureWidth, int textureHeight) {
        List<ModelPart.Polygon> polygons = new ArrayList<>();
        for (Box box : boxes) {
            for (ModelPart.UvPolygon face : box.faces) {
                // A face's Direction ordinal indexes FACE_CORNERS, so that table must keep
                // Direction's order.
                String corners = FACE_CORNERS[face.direction().ordinal()];
                // 4 vertices times 5 floats. ModelPart.render reads exactly this layout.
                float[] vertices = new float[20];
                for (int i = 0; i < 4; i++) {
                    int corner = corners.charAt(i) - '0';
                    // Pixels to blocks. For example, x 2 with width 4 gives 6 / 16 = 0.375 at a
                    // far corner.
                    vertices[i * 5] = (box.x + ((corner & 1) != 0 ? box.width : 0)) / 16;
                    vertices[i * 5 + 1] = (box.y + ((corner & 2) != 0 ? box.height : 0)) / 16;
                    vertices[i * 5 + 2] = (box.z + ((corner & 4) != 0 ? box.depth : 0)) / 16;
                    // Vertices 0 and 3 take u2 and vertices 1 and 2 take u1. The first two take v1
                    // and the last two take v2.
                    vertices[i * 5 + 3] = (i == 0 || i == 3 ? face.u2() : face.u1()) / textureWidth;
                    vertices[i * 5 + 4] = (i < 2 ? face.v1() : face.v2()) / textureHeight;
                }
                polygons.add(new ModelPart.Polygon(face.direction(), vertices));
            }
        }
        return polygons;
    }
}

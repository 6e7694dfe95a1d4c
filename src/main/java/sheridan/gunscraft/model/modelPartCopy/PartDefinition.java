/*
 * Describes one part of a model tree before baking: its boxes, its pose and its named children.
 * bake walks the tree depth first, baking each child before its parent, and hands the same texture
 * size down.
 */
package sheridan.gunscraft.model.modelPartCopy;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {

    private final CubeListBuilder cubes;
    private final PartPose pose;
    /**
     * LinkedHashMap keeps insertion order, so children bake and later render in the order they
     * were added.
     */
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    /**
     * A child of the same name is replaced.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose);
        // Replacing an existing name keeps that child's original place in the order.
        children.put(name, child);
        return child;
    }

    ModelPart bake(int textureWidth, int textureHeight) {
        Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
        children.forEach((name, child) -> bakedChildren.put(name, child.bake(textureWidth, textureHeight)));
        return new ModelPart(cubes.bake(textureWidth, textureHeight), bakedChildren, pose);
    }
}

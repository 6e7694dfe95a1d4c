/*
 * Holds a model tree's root: no boxes, a zero pose, and children added through getRoot.
 */
package sheridan.gunscraft.model.modelPartCopy;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {

    private final PartDefinition root = new PartDefinition(CubeListBuilder.create(), PartPose.m_171419_(0, 0, 0));

    public PartDefinition getRoot() {
        return root;
    }
}

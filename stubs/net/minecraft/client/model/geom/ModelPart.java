package net.minecraft.client.model.geom;
// Stand-in for Minecraft 1.20.1.
import java.util.Map;
import java.util.NoSuchElementException;
public class ModelPart {
    public final PartPose pose;
    public final Map<String, ModelPart> children;
    public float f_104203_, f_104204_, f_104205_;
    /**
     * Holds no cubes, unlike Minecraft's ModelPart, which draws its cubes.
     */
    public ModelPart(PartPose pose, Map<String, ModelPart> children) {
        this.pose = pose;
        this.children = children;
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
        this.f_104205_ = pose.zRot();
    }
    public ModelPart m_171324_(String name) {
        ModelPart part = this.children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }
}

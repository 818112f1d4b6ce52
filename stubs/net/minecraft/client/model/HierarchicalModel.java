package net.minecraft.client.model;
// Stand-in for Minecraft 1.20.1.
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
public abstract class HierarchicalModel<E extends Entity> {
    /**
     * Ignores the render type function, which Minecraft's Model keeps.
     */
    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) {
    }
    public abstract ModelPart m_142109_();
    public abstract void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}

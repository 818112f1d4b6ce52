package net.minecraft.client.renderer.entity;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> {
    public final M model;
    public final float shadowRadius;
    /**
     * Ignores the context, which Minecraft's renderer uses.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }
    public abstract ResourceLocation m_5478_(T entity);
}

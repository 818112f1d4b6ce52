/*
 * Draws the beast with SkyCannonBeastModel and one fixed texture; ElvoNexClient builds it through
 * the constructor reference.
 */
package elvonex.client;

import elvonex.ElvoNexMod;
import elvonex.entity.SkyCannonBeast;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkyCannonBeastRenderer extends MobRenderer<SkyCannonBeast, SkyCannonBeastModel> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(ElvoNexMod.MOD_ID, "textures/entity/sky_cannon_beast.png");

    public SkyCannonBeastRenderer(EntityRendererProvider.Context ctx) {
        // LAYER must already be registered by ElvoNexClient.registerLayers; 0.7 is the shadow
        // radius that MobRenderer takes.
        super(ctx, new SkyCannonBeastModel(ctx.m_174023_(SkyCannonBeastModel.LAYER)), 0.7f);
    }

    /**
     * Every beast gets the same texture regardless of its state.
     */
    @Override
    public ResourceLocation m_5478_(SkyCannonBeast entity) {
        return TEXTURE;
    }
}

/*
 * Client-side mod-bus hooks for the beast. One registers the model layer that
 * SkyCannonBeastRenderer bakes through SkyCannonBeastModel.LAYER; the other binds that renderer to
 * the entity type.
 */
package elvonex.client;

import elvonex.ElvoNexEntities;
import elvonex.ElvoNexMod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The CLIENT dist keeps this class unsubscribed on a dedicated server, which lacks the rendering
 * classes it references.
 */
@Mod.EventBusSubscriber(modid = ElvoNexMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElvoNexClient {
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(SkyCannonBeastModel.LAYER, SkyCannonBeastModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ElvoNexEntities.SKY_CANNON_BEAST.get(), SkyCannonBeastRenderer::new);
    }
}

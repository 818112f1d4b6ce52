package net.minecraft.client.model.geom;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.resources.ResourceLocation;
public record ModelLayerLocation(ResourceLocation model, String layer) {
}

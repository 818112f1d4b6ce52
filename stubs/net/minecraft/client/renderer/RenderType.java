package net.minecraft.client.renderer;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.resources.ResourceLocation;
public record RenderType(ResourceLocation texture) {
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType(texture);
    }
}

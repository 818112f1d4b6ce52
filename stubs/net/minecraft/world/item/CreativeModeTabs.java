package net.minecraft.world.item;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.resources.ResourceLocation;
public class CreativeModeTabs {
    /**
     * A ResourceLocation here, whereas Minecraft's tab constants are ResourceKeys.
     */
    public static final ResourceLocation f_256731_ = new ResourceLocation("minecraft", "spawn_eggs");
}

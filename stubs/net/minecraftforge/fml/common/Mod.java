package net.minecraftforge.fml.common;
// Stand-in for Forge 47.
import net.minecraftforge.api.distmarker.Dist;
public @interface Mod {
    String value();
    /**
     * These members lack Forge's defaults, so each must be given.
     */
    @interface EventBusSubscriber {
        String modid();
        Bus bus();
        Dist[] value();
        enum Bus { FORGE, MOD }
    }
}

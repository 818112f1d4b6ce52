package net.minecraft.sounds;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.resources.ResourceLocation;
/**
 * Each id path here is the field name, unlike Minecraft's.
 */
public class SoundEvents {
    public static final SoundEvent f_12230_ = new SoundEvent(new ResourceLocation("minecraft", "f_12230_"), 16.0f);
    public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("minecraft", "f_11913_"), 16.0f);
    public static final SoundEvent f_12001_ = new SoundEvent(new ResourceLocation("minecraft", "f_12001_"), 16.0f);
}

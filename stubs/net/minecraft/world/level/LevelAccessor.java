package net.minecraft.world.level;
// Stand-in for Minecraft 1.20.1.
public interface LevelAccessor {
}

package net.minecraft.core;
// Stand-in for Minecraft 1.20.1.
public record BlockPos(int x, int y, int z) {
}

package net.minecraft.network.syncher;
// Stand-in for Minecraft 1.20.1.
public final class EntityDataAccessor<T> {
}

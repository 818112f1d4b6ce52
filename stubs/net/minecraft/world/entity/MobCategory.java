package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
public enum MobCategory { MONSTER }

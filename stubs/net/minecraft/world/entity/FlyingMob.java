package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.world.level.Level;
/**
 * Lacks Minecraft's flying movement.
 */
public class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
        super(type, level);
    }
}

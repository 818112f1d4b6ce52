package net.minecraft.world.entity.ai.control;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.world.entity.Mob;
public class FlyingMoveControl {
    /**
     * Does nothing, though Minecraft's version steers flying mobs.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
    }
}

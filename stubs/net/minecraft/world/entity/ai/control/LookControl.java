package net.minecraft.world.entity.ai.control;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
public class LookControl {
    public Vec3 wanted;
    public LookControl(Mob mob) {
    }
    /**
     * Ignores both turn limits, unlike Minecraft's.
     */
    public void m_24960_(Entity entity, float maxYawTurn, float maxPitchTurn) {
        this.wanted = entity.m_146892_();
    }
}

package net.minecraft.world.entity.projectile;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public class SmallFireball extends Entity {
    public Entity owner;
    public SmallFireball(Level level, double x, double y, double z, double dx, double dy, double dz) {
        // Has no entity type here, unlike Minecraft's small fireball.
        super(null, level);
        this.setPos(x, y, z);
        this.m_20334_(dx, dy, dz);
    }
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }
}

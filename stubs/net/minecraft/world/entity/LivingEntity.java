package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.world.level.Level;
/**
 * Concrete here, though Minecraft's LivingEntity is abstract.
 */
public class LivingEntity extends Entity {
    public float health = 20.0f;
    public float f_20883_;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }
    public boolean m_6084_() {
        return this.health > 0;
    }
    public boolean m_6469_(String source, float amount) {
        this.health -= amount;
        return true;
    }
}

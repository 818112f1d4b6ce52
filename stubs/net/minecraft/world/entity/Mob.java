package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
public class Mob extends LivingEntity {
    protected Object f_21342_;
    protected LookControl f_21365_ = new LookControl(this);
    /**
     * Only one goal selector here; Minecraft's abstract Mob also keeps a second one for targets.
     */
    public final GoalSelector f_21345_ = new GoalSelector();
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) this.m_8099_();
    }
    protected void m_8099_() {
    }
    @Override
    public void m_8119_() {
        this.f_21345_.tick();
        super.m_8119_();
    }
    public LookControl m_21563_() {
        return this.f_21365_;
    }
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnReason) {
        return true;
    }
    public boolean m_6785_(double distance) {
        return true;
    }
}

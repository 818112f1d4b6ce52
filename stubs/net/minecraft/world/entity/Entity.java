package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
/**
 * Concrete here, though Minecraft's Entity is abstract.
 */
public class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    public int remainingFireTicks;
    private double x, y, z;
    private float yaw;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround, noGravity;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }
    protected void m_8097_() {
    }
    public void m_8119_() {
        this.f_19797_++;
        this.setPos(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
        int ground = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(x), (int) Math.floor(z));
        this.onGround = y <= ground;
        if (this.onGround) this.y = ground;
    }
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public Level m_9236_() {
        return this.level;
    }
    public double m_20185_() {
        return this.x;
    }
    public double m_20186_() {
        return this.y;
    }
    public double m_20189_() {
        return this.z;
    }
    public Vec3 m_20184_() {
        return this.deltaMovement;
    }
    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }
    public boolean m_20096_() {
        return this.onGround;
    }
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }
    public float m_146908_() {
        return this.yaw;
    }
    public void m_146922_(float yaw) {
        this.yaw = yaw;
    }
    public Vec3 m_146892_() {
        return new Vec3(x, y + type.height * 0.85, z);
    }
    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
    public void m_20254_(int seconds) {
        this.remainingFireTicks = seconds * 20;
    }
    public void m_20095_() {
        this.remainingFireTicks = 0;
    }
    public boolean m_5825_() {
        return false;
    }
    public String m_5720_() {
        return "neutral";
    }
    public DamageSources m_269291_() {
        return new DamageSources();
    }
}

/*
 * Defines a hostile flying mob that attacks nearby Enemy mobs with fireball volleys and an instant
 * beam. On the logical server, m_8119_ keeps it off the ground each tick and plays a periodic
 * sound, while two goals steer it. RandomFlyGoal wanders in long zig-zag legs, and
 * SkyCannonAttackGoal, registered at higher priority, runs a timed state machine around a chosen
 * target. The attack goal and the tick share lowAltitudeTicks, and the attack goal drives the
 * synced ATTACKING flag that isAttacking reads. RandomFlyGoal's m_8036_ refuses to start while the
 * goal selector reports an entry wrapping a SkyCannonAttackGoal.
 */
package elvonex.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class SkyCannonBeast extends FlyingMob implements Enemy {

    /**
     * Becomes true on the first cannon or beam shot and returns to false only in the attack goal's
     * m_8041_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(SkyCannonBeast.class, EntityDataSerializers.f_135035_);

    /**
     * Counts consecutive server ticks spent less than 4 blocks above ground height, and once it
     * exceeds 30 the tick pushes the beast upward. Starting at 40 means a beast that spawns low is
     * pushed on its first tick. The attack goal sets it to 30, so the first low tick after an
     * attack starts (31) lifts at once.
     */
    int lowAltitudeTicks = 40;

    public SkyCannonBeast(EntityType<? extends FlyingMob> type, Level level) {
        super(type, level);
        this.f_21342_ = new FlyingMoveControl(this, 10, true);
        this.f_21365_ = new LookControl(this);
        this.m_20242_(true);
    }

    /**
     * Starts from the monster base attribute set and overrides six attribute values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22284_, 3.0)
                .m_22268_(Attributes.f_22285_, 1.0)
                .m_22268_(Attributes.f_22280_, 2.4)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22278_, 0.5);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Calls super first so inherited keys are defined, then adds ATTACKING defaulting to
        // false.
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    private void setAttacking(boolean value) {
        this.f_19804_.m_135381_(ATTACKING, value);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_20095_();

        // Movement and sound run only when f_46443_ is false, the side on which the goals also
        // act.
        if (!m_9236_().f_46443_) {
            // Keep the beast lifted above the ground
            double groundY = m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) this.m_20185_(), (int) this.m_20189_());

            if (this.m_20096_()) {
                // A grounded beast gets an upward velocity of 0.6 while keeping its horizontal
                // motion.
                this.m_20334_(this.m_20184_().f_82479_, 0.6, this.m_20184_().f_82481_);
            }

            if (this.m_20186_() < groundY + 4) {
                this.lowAltitudeTicks++;
                if (this.lowAltitudeTicks > 30) {
                    // After more than 30 low ticks, vertical velocity is replaced every tick by a
                    // random value from 0.4 up to just under 0.7.
                    this.m_20334_(this.m_20184_().f_82479_, 0.4 + this.f_19796_.m_188500_() * 0.3, this.m_20184_().f_82481_);
                }
            } else {
                // Any tick at or above groundY + 4 resets the counter, so the lift applies only
                // after a continuous low spell.
                this.lowAltitudeTicks = 0;
            }

            // Cannon sound
            if (this.f_19797_ % 15 == 0) {
                // Plays on tick counts 0, 15, 30 and so on at volume 2.0, with pitch varied
                // between 0.8 and 1.2.
                m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        SoundEvents.f_12230_, this.m_5720_(), 2.0F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
            }
        }
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    protected void m_8099_() {
        // The attack goal at priority 0 outranks the wanderer at 1, and both claim MOVE, so the
        // two compete for movement.
        this.f_21345_.m_25352_(0, new SkyCannonAttackGoal(this));
        this.f_21345_.m_25352_(1, new RandomFlyGoal(this));
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnReason) {
        return true;
    }

    @Override
    public boolean m_6785_(double dist) {
        return false;
    }

    // ═══════════════════════════════════════════════════════════════════
    //  RANDOM FLY
    // ═══════════════════════════════════════════════════════════════════

    static class RandomFlyGoal extends Goal {
        /**
         * Wanders in legs of 25–30 blocks lasting 60–139 ticks, riding a height band over the
         * terrain beneath each waypoint.
         */
        private final SkyCannonBeast beast;
        /**
         * The heading starts at zero on both axes, and pickNewLeg reads it before overwriting it.
         */
        private double dirX, dirZ;
        private double legDistance;
        private int legTimer;
        private int legDuration;

        RandomFlyGoal(SkyCannonBeast beast) {
            this.beast = beast;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return beast.f_21345_.m_25386_()
                    .noneMatch(goal -> goal.m_26015_() instanceof SkyCannonAttackGoal);
        }

        @Override
        public void m_8056_() {
            pickNewLeg();
        }

        @Override
        public void m_8037_() {
            legTimer++;
            // progress climbs from 1/legDuration to 1.0, and legDuration is at least 60, so the
            // division is never by zero.
            double progress = (double) legTimer / legDuration;

            // The waypoint is projected from the beast's current position, not from a fixed leg
            // start. For example, at progress 0.5 and legDistance 28 it sits 14 blocks ahead along
            // the heading.
            double curX = beast.m_20185_() + dirX * progress * legDistance;
            double curZ = beast.m_20189_() + dirZ * progress * legDistance;

            double groundY = beast.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) curX, (int) curZ);
            // Target height rides 7 to 17 blocks above the ground under the waypoint, and the sine
            // on legTimer has a period of about 78 ticks (2π / 0.08).
            double curY = groundY + 12 + Math.sin(legTimer * 0.08) * 5;

            double dx = curX - beast.m_20185_();
            double dy = curY - beast.m_20186_();
            double dz = curZ - beast.m_20189_();
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Within 0.3 blocks of the waypoint the previous velocity is left untouched.
            if (len > 0.3) {
                float targetYaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
                // Uses the same atan2(-dx, dz) yaw convention as faceToward, but clamps the Mth
                // difference to ±4 degrees per tick, so a 90-degree turn takes about 23 ticks.
                float diff = Mth.m_14177_(targetYaw - beast.m_146908_());
                float turnSpeed = 4.0f;
                beast.m_146922_(beast.m_146908_() + Math.max(-turnSpeed, Math.min(turnSpeed, diff)));
                beast.f_20883_ = beast.m_146908_();

                // Speed ramps from 0.6 to 0.8 across the leg, and vertical speed is halved: at
                // progress 0.5 the speed is 0.7, and a purely vertical gap yields 0.35.
                double spd = 0.6 + progress * 0.2;
                beast.m_20334_(dx / len * spd, dy / len * spd * 0.5, dz / len * spd);
            }

            if (legTimer >= legDuration) {
                pickNewLeg();
            }
        }

        /**
         * atan2(-dirZ, dirX) is the negation of the current heading angle, so the new heading is
         * that mirrored angle turned 30–149 degrees either way. On the first call both components
         * are zero and the random turn alone sets the heading.
         */
        private void pickNewLeg() {
            legTimer = 0;
            legDistance = 25 + beast.f_19796_.m_188500_() * 5;
            legDuration = 60 + beast.f_19796_.m_188503_(80);
            double angle = Math.atan2(-dirZ, dirX) + Math.toRadians(30 + beast.f_19796_.m_188503_(120)) * (beast.f_19796_.m_188499_() ? -1 : 1);
            dirX = Math.cos(angle);
            dirZ = Math.sin(angle);
            if (legDuration == 0) {
                angle = beast.f_19796_.m_188500_() * Math.PI * 2;
                dirX = Math.cos(angle);
                dirZ = Math.sin(angle);
                legDuration = 60 + beast.f_19796_.m_188503_(80);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    //  ATTACK GOAL — Cannon volleys + beam
    // ═══════════════════════════════════════════════════════════════════

    static class SkyCannonAttackGoal extends Goal {
        /**
         * Cycles CIRCLE, DIVE, LEVEL_OUT, STRAFE, PULL_UP, DRIFT and back to CIRCLE, driven by
         * stateTimer, which every transition resets to 0.
         */
        private final SkyCannonBeast beast;
        @Nullable
        private LivingEntity target;
        private int stateTimer;
        private AttackState state;
        /**
         * Shared by CIRCLE and DRIFT, so each orbit resumes from the angle the other left.
         */
        private double circleAngle;
        /**
         * Set only when leaving CIRCLE, and DIVE is reachable only from CIRCLE, which m_8056_
         * makes the first state, so DIVE always finds it assigned.
         */
        private Vec3 diveTarget;

        enum AttackState { CIRCLE, DIVE, LEVEL_OUT, STRAFE, PULL_UP, DRIFT }

        SkyCannonAttackGoal(SkyCannonBeast beast) {
            this.beast = beast;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Searches again on each start check, and the alive test repeats the filter's check
            // for the returned mob.
            target = findTarget();
            return target != null && target.m_6084_();
        }

        @Override
        public boolean m_8045_() {
            // Continues while the target lives within 64 blocks, compared as squared distance
            // 4096. The 48-block search box is smaller, so a chosen target can move out to 64
            // before the goal drops it.
            return target != null && target.m_6084_() && beast.m_20280_(target) < 64 * 64;
        }

        @Override
        public void m_8056_() {
            state = AttackState.CIRCLE;
            stateTimer = 0;
            // A random start angle varies where the orbit is entered.
            circleAngle = beast.f_19796_.m_188500_() * Math.PI * 2;
            // Setting 30 makes the first low tick during the attack trigger the lift in m_8119_.
            beast.lowAltitudeTicks = 30;
        }

        @Override
        public void m_8041_() {
            target = null;
            beast.setAttacking(false);
        }

        @Override
        public void m_8037_() {
            if (target == null) return;
            // The look control aims at the target, while faceToward below also sets yaw directly
            // in most states.
            beast.m_21563_().m_24960_(target, 30, 90);
            stateTimer++;

            double tx = target.m_20185_();
            double tz = target.m_20189_();
            // Target coordinates are read once per tick, and every state steers relative to them.
            double targetY = target.m_20186_();

            switch (state) {

                // ── CIRCLE: broad orbit at medium altitude ──
                case CIRCLE -> {
                    // Orbits at radius 16, 14 blocks above the target, bobbing ±6 with the beast's
                    // tick count.
                    double circDist = 16;
                    double baseH = targetY + 14;
                    double oscH = baseH + Math.sin(beast.f_19797_ * 0.06) * 6;

                    // At 0.12 radians per tick, one orbit takes about 52 ticks.
                    circleAngle += 0.12;
                    double ox = tx + Math.cos(circleAngle) * circDist;
                    double oz = tz + Math.sin(circleAngle) * circDist;

                    double dx = ox - beast.m_20185_();
                    double dy = oscH - beast.m_20186_();
                    double dz = oz - beast.m_20189_();
                    double len = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    if (len > 0.3) {
                        faceToward(dx, dz);
                        // Speed scales with the gap and is capped: a 5-block gap gives 0.6, and
                        // gaps beyond about 11.7 blocks give 1.4. Vertical speed takes 60 percent
                        // of that.
                        double spd = Math.min(len * 0.12, 1.4);
                        beast.m_20334_(dx / len * spd, dy / len * spd * 0.6, dz / len * spd);
                    }

                    // The threshold is re-rolled every tick, so the switch can come from tick 51
                    // and is certain by tick 90, which exceeds the largest roll, 89.
                    if (stateTimer > 50 + beast.f_19796_.m_188503_(40)) {
                        // The dive point lies up to 4 blocks off the target on each horizontal
                        // axis and 5 above it.
                        diveTarget = new Vec3(
                                tx + (beast.f_19796_.m_188500_() - 0.5) * 8,
                                targetY + 5,
                                tz + (beast.f_19796_.m_188500_() - 0.5) * 8);
                        state = AttackState.DIVE;
                        stateTimer = 0;
                    }
                }

                // ── DIVE: swoop toward random spot near the target ──
                case DIVE -> {
                    double dx = diveTarget.f_82479_ - beast.m_20185_();
                    double dy = diveTarget.f_82480_ - beast.m_20186_();
                    double dz = diveTarget.f_82481_ - beast.m_20189_();
                    double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    if (len > 0.4) {
                        faceToward(dx, dz);
                        // A straight dive at constant speed 0.8, with no damping on the vertical
                        // axis.
                        beast.m_20334_(dx / len * 0.8, dy / len * 0.8, dz / len * 0.8);
                    }

                    // Ends on arrival within 3 blocks or after 40 ticks, so an unreachable dive
                    // point cannot hold the state.
                    if (len < 3 || stateTimer > 40) {
                        state = AttackState.LEVEL_OUT;
                        stateTimer = 0;
                    }
                }

                // ── LEVEL_OUT: level off at low altitude and head toward the target ──
                case LEVEL_OUT -> {
                    double lvlH = targetY + 6.5;
                    double hdx = tx - beast.m_20185_();
                    double hdz = tz - beast.m_20189_();
                    double hLen = Math.sqrt(hdx * hdx + hdz * hdz);

                    if (hLen > 0.4) {
                        faceToward(hdx, hdz);
                        // Vertical velocity is a proportional pull toward 6.5 above the target:
                        // being 4 blocks too high gives -0.8.
                        beast.m_20334_(hdx / hLen * 0.7,
                                (lvlH - beast.m_20186_()) * 0.2,
                                hdz / hLen * 0.7);
                    }

                    // Re-rolled each tick, so LEVEL_OUT lasts at least 13 and at most 22 ticks.
                    if (stateTimer > 12 + beast.f_19796_.m_188503_(10)) {
                        state = AttackState.STRAFE;
                        stateTimer = 0;
                    }
                }

                // ── STRAFE: cannon volley + laser from above ──
                case STRAFE -> {
                    // Holds 6 above the target while closing at 0.5, slower than LEVEL_OUT, with a
                    // 0.15 height gain.
                    double strafeH = targetY + 6;
                    double sdx = tx - beast.m_20185_();
                    double sdz = tz - beast.m_20189_();
                    double sLen = Math.sqrt(sdx * sdx + sdz * sdz);

                    if (sLen > 0.4) {
                        faceToward(sdx, sdz);
                        beast.m_20334_(sdx / sLen * 0.5,
                                (strafeH - beast.m_20186_()) * 0.15,
                                sdz / sLen * 0.5);
                    }

                    // Cannon volleys at ticks 3, 13 and 23
                    if (stateTimer == 3 || stateTimer == 13 || stateTimer == 23) {
                        // Equality tests fire each shot once per pass, because stateTimer rises by
                        // exactly one per tick.
                        fireCannon();
                    }

                    // Laser at tick 33
                    if (stateTimer == 33) {
                        fireLaser();
                    }

                    // The state lasts 41 ticks, so the beam at tick 33 comes before PULL_UP.
                    if (stateTimer > 40) {
                        state = AttackState.PULL_UP;
                        stateTimer = 0;
                    }
                }

                // ── PULL_UP: climb/retreat to high altitude ──
                case PULL_UP -> {
                    // Vertical speed is the remaining gap to 18 above the target, capped at 1.5,
                    // and it turns negative if the beast is already higher.
                    double pullH = targetY + 18;
                    double pdx = tx - beast.m_20185_();
                    double pdz = tz - beast.m_20189_();
                    double pLen = Math.sqrt(pdx * pdx + pdz * pdz);

                    if (pLen > 0.4) {
                        faceToward(pdx, pdz);
                        beast.m_20334_(pdx / pLen * 0.6,
                                Math.min(pullH - beast.m_20186_(), 1.5),
                                pdz / pLen * 0.6);
                    } else {
                        // Straight over the target there is no horizontal direction to normalise,
                        // so the beast climbs straight up.
                        beast.m_20334_(0, 1.5, 0);
                    }

                    // Leaves once within 3 blocks of pullH or after 50 ticks.
                    if (beast.m_20186_() >= pullH - 3 || stateTimer > 50) {
                        state = AttackState.DRIFT;
                        stateTimer = 0;
                    }
                }

                // ── DRIFT: slow wide orbit high up, then back to CIRCLE ──
                case DRIFT -> {
                    double driftH = targetY + 16;
                    // A slower, wider orbit of radius 20 at 0.025 radians per tick takes about 251
                    // ticks per lap, with a weak 0.05 gain toward 16 above the target.
                    circleAngle += 0.025;
                    double dox = tx + Math.cos(circleAngle) * 20;
                    double doz = tz + Math.sin(circleAngle) * 20;

                    double ddx = dox - beast.m_20185_();
                    double ddz = doz - beast.m_20189_();
                    double dLen = Math.sqrt(ddx * ddx + ddz * ddz);

                    if (dLen > 0.4) {
                        faceToward(ddx, ddz);
                        beast.m_20334_(ddx / dLen * 0.4,
                                (driftH - beast.m_20186_()) * 0.05,
                                ddz / dLen * 0.4);
                    }

                    // Lasts between 31 and 60 ticks before CIRCLE resumes.
                    if (stateTimer > 30 + beast.f_19796_.m_188503_(30)) {
                        state = AttackState.CIRCLE;
                        stateTimer = 0;
                    }
                }
            }
        }

        /**
         * Snaps yaw and f_20883_ to the horizontal direction with no turn limit: a direction along
         * +Z gives 0, and one along +X gives -90.
         */
        private void faceToward(double dx, double dz) {
            float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
            beast.m_146922_(yaw);
            beast.f_20883_ = yaw;
        }

        /**
         * Launches three small fireballs from one origin toward the target. Each unit direction
         * gets up to ±0.125 jitter per axis, is renormalised and is scaled to length 1.5, so all
         * three leave at the same speed but at slightly different angles.
         */
        private void fireCannon() {
            beast.setAttacking(true);
            Level level = beast.m_9236_();
            Vec3 origin = beast.m_146892_();
            Vec3 tgt = target.m_146892_();
            Vec3 dir = tgt.m_82546_(origin).m_82541_();

            // Three fireballs with a small random spread
            for (int i = 0; i < 3; i++) {
                Vec3 spread = dir.m_82520_(
                        (beast.f_19796_.m_188500_() - 0.5) * 0.25,
                        (beast.f_19796_.m_188500_() - 0.5) * 0.25,
                        (beast.f_19796_.m_188500_() - 0.5) * 0.25).m_82541_().m_82490_(1.5);

                SmallFireball fireball = new SmallFireball(level,
                        origin.f_82479_, origin.f_82480_, origin.f_82481_,
                        spread.f_82479_, spread.f_82480_, spread.f_82481_);
                fireball.m_5602_(beast);
                level.m_7967_(fireball);
            }

            beast.m_9236_().m_6263_(null, beast.m_20185_(), beast.m_20186_(), beast.m_20189_(),
                    SoundEvents.f_11913_, beast.m_5720_(), 1.3F, 1.0F);
        }

        private void fireLaser() {
            beast.setAttacking(true);

            // Instant beam — direct damage and sets the target on fire
            target.m_6469_(beast.m_269291_().m_269425_(), 8);
            target.m_20254_(3);

            beast.m_9236_().m_6263_(null, beast.m_20185_(), beast.m_20186_(), beast.m_20189_(),
                    SoundEvents.f_12001_, beast.m_5720_(), 2.0F, 1.0F);
        }

        @Nullable
        private LivingEntity findTarget() {
            // Takes Mob entities inside the bounding box grown by 48 blocks and keeps alive Enemy
            // mobs that are not SkyCannonBeasts, pass m_45527_ at their block position and lie
            // within 20 blocks vertically. It returns the one with the smallest squared distance,
            // or null if none qualify. Excluding SkyCannonBeast also keeps the beast from choosing
            // itself.
            return beast.m_9236_().m_6443_(Mob.class,
                    beast.m_20191_().m_82400_(48),
                    e -> e instanceof Enemy && e.m_6084_() && !(e instanceof SkyCannonBeast)
                            && e.m_9236_().m_45527_(e.m_20183_())
                            && Math.abs(e.m_20186_() - beast.m_20186_()) < 20
            ).stream().min((a, b) ->
                    Double.compare(a.m_20280_(beast), b.m_20280_(beast))
            ).orElse(null);
        }
    }
}

/*
 * Spawns a beast at (0.5, 0.5) in a fresh Level for each test and ticks it by hand. The tests
 * check its lift near the ground, its wandering without a target, an attack of three fireball
 * volleys followed by a laser, and which entities it will target, reading its motion, position and
 * running goals and the level's entity and sound lists.
 */
package elvonex.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import elvonex.ElvoNexEntities;
import elvonex.ExampleHost;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class SkyCannonBeastTest {
    private static final EntityType<Monster> ZOMBIE = ExampleHost.ZOMBIE;
    private final Level level = new Level();
    private final SkyCannonBeast beast = ExampleHost.spawn(ElvoNexEntities.SKY_CANNON_BEAST.get(), level, 0.5, 0.5);

    private List<Class<?>> running() {
        return beast.f_21345_.m_25386_().<Class<?>>map(w -> w.m_26015_().getClass()).toList();
    }

    @Test
    void leapsOffTheGroundGetsBoostedWhenLowAndPlaysItsSound() {
        beast.setPos(0.5, Level.GROUND - 1, 0.5);
        beast.lowAltitudeTicks = 0;
        beast.m_20254_(5);
        level.tick();
        assertEquals(0.6, beast.m_20184_().f_82480_);
        assertEquals(0, beast.remainingFireTicks);
        // Starting from 29, one tick leaves the upward motion below 0.4 and the next raises it to
        // at least 0.4.
        beast.lowAltitudeTicks = 29;
        level.tick();
        assertTrue(beast.m_20184_().f_82480_ < 0.4);
        level.tick();
        assertTrue(beast.m_20184_().f_82480_ >= 0.4);
        // Brings the run to 30 ticks, during which f_12230_ must appear exactly twice in
        // level.sounds.
        for (int i = 3; i < 30; i++) level.tick();
        assertEquals(2, Collections.frequency(level.sounds, SoundEvents.f_12230_));
        assertTrue(beast.m_5825_() && !beast.m_6785_(1000) && beast.m_5545_(level, null) && !beast.isAttacking());
    }

    @Test
    void wandersHighWithoutATarget() {
        double path = 0;
        for (int i = 0; i < 150; i++) {
            float yaw = beast.m_146908_();
            double x = beast.m_20185_(), z = beast.m_20189_();
            level.tick();
            path += Math.hypot(beast.m_20185_() - x, beast.m_20189_() - z);
            // Mth.m_14177_ wraps the difference, so a turn from 359 to 2 degrees counts as 3, not
            // -357; no tick may turn by more than 4 degrees.
            assertTrue(Math.abs(Mth.m_14177_(beast.m_146908_() - yaw)) <= 4);
        }
        assertEquals(List.of(SkyCannonBeast.RandomFlyGoal.class), running());
        // Over 150 ticks the horizontal path must exceed 50 blocks while the height stays within 5
        // of 12 above ground.
        assertTrue(path > 50 && Math.abs(beast.m_20186_() - Level.GROUND - 12) <= 5);
    }

    @Test
    void huntsWithThreeVolleysThenTheLaserUntilTheTargetDies() {
        Monster zombie = ExampleHost.spawn(ZOMBIE, level, 10.5, 0.5);
        for (int i = 0; i < 400 && zombie.health == 20; i++) level.tick();
        List<?> owners = level.entities.stream().filter(e -> e instanceof SmallFireball).map(e -> ((SmallFireball) e).owner).toList();
        // Nine fireballs with three f_11913_ sounds, one per volley of three, then a single
        // f_12001_ for the laser; the f_12230_ sounds are filtered out.
        assertEquals(Collections.nCopies(9, beast), owners);
        assertEquals(List.of(SoundEvents.f_11913_, SoundEvents.f_11913_, SoundEvents.f_11913_, SoundEvents.f_12001_),
                level.sounds.stream().filter(s -> s != SoundEvents.f_12230_).toList());
        // The one laser hit leaves 12 of the zombie's 20 health, so 8 is lost, and sets 60 fire
        // ticks.
        assertEquals(List.of(12.0f, 60), List.of(zombie.health, zombie.remainingFireTicks));
        assertTrue(beast.isAttacking());
        zombie.health = 0;
        level.tick();
        assertFalse(beast.isAttacking());
        assertEquals(List.of(SkyCannonBeast.RandomFlyGoal.class), running());
    }

    @Test
    void targetsOnlyTheNearestEnemyUnderOpenSkyWithinReach() {
        // A plain Mob, another beast, the roofed zombie and a zombie 20 above ground are all
        // present, and none of them may be taken as a target.
        ExampleHost.spawn(EntityType.Builder.<Mob>m_20704_((type, l) -> new Mob(type, l) { }, MobCategory.MONSTER).m_20712_("pig"), level, 5.5, 0.5);
        ExampleHost.spawn(ElvoNexEntities.SKY_CANNON_BEAST.get(), level, -5.5, 0.5);
        Monster roofed = ExampleHost.spawn(ZOMBIE, level, 0.5, 5.5), high = ExampleHost.spawn(ZOMBIE, level, 0.5, -5.5);
        level.raise(0, 5, Level.GROUND + 3);
        high.setPos(0.5, Level.GROUND + 20, -5.5);
        level.tick();
        assertEquals(List.of(SkyCannonBeast.RandomFlyGoal.class), running());
        roofed.health = high.health = 0;
        Monster far = ExampleHost.spawn(ZOMBIE, level, 30.5, 0.5);
        Monster near = ExampleHost.spawn(ZOMBIE, level, 20.5, 0.5);
        level.tick();
        assertEquals(List.of(SkyCannonBeast.SkyCannonAttackGoal.class), running());
        // The look target's x matches the zombie at 20.5, not the one at 30.5, so the nearer enemy
        // is chosen.
        assertEquals(near.m_20185_(), beast.m_21563_().wanted.f_82479_);
        far.health = 0;
        // Moved to 70.5, the zombie is about 70 blocks away, out of reach where 20 was not, so the
        // beast goes back to wandering.
        near.setPos(70.5, Level.GROUND, 0.5);
        level.tick();
        assertEquals(List.of(SkyCannonBeast.RandomFlyGoal.class), running());
    }
}

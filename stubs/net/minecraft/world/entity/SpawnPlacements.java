package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
public class SpawnPlacements {
    /**
     * Holds only one of Minecraft's placement types.
     */
    public enum Type { NO_RESTRICTIONS }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}

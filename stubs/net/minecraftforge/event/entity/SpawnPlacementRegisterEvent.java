package net.minecraftforge.event.entity;
// Stand-in for Forge 47.
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
public class SpawnPlacementRegisterEvent {
    public final Map<EntityType<?>, Rule> rules = new HashMap<>();
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        this.rules.put(type, new Rule(placement, heightmap, predicate, operation));
    }
    public record Rule(SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {
    }
    /**
     * Only REPLACE here; Forge also offers OR and AND to merge predicates.
     */
    public enum Operation { REPLACE }
}

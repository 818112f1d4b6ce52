package net.minecraft.world.level;
// Stand-in for Minecraft 1.20.1.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
public class Level implements LevelAccessor {
    public static final int GROUND = 64;
    public boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<List<Integer>, Integer> raised = new HashMap<>();
    public void raise(int x, int z, int height) {
        this.raised.put(List.of(x, z), height);
    }
    /**
     * The heightmap type is ignored: each column reads GROUND unless raise set it, while Minecraft
     * keeps each heightmap type apart.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return this.raised.getOrDefault(List.of(x, z), GROUND);
    }
    public boolean m_45527_(BlockPos pos) {
        return pos.y() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.x(), pos.z());
    }
    public void m_6263_(Entity player, double x, double y, double z, SoundEvent sound, String source, float volume, float pitch) {
        this.sounds.add(sound);
    }
    public boolean m_7967_(Entity entity) {
        return this.entities.add(entity);
    }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return this.entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()) && filter.test(e)).toList();
    }
    public void tick() {
        List.copyOf(this.entities).forEach(Entity::m_8119_);
    }
}

package net.minecraft.world.entity;
// Stand-in for Minecraft 1.20.1.
import java.util.function.BiFunction;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public BiFunction<EntityType<T>, Level, T> factory;
    public MobCategory category;
    public float width = 0.6f, height = 1.8f;
    public int clientTrackingRange = 5, updateInterval = 3;
    public String name;
    /**
     * Never null here, whereas Minecraft returns null for a type that the level's enabled features
     * exclude.
     */
    public T create(Level level) {
        return this.factory.apply(this, level);
    }
    public static class Builder<T extends Entity> {
        private final EntityType<T> type = new EntityType<>();
        public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) {
            Builder<T> builder = new Builder<>();
            builder.type.factory = factory;
            builder.type.category = category;
            return builder;
        }
        public Builder<T> m_20699_(float width, float height) {
            this.type.width = width;
            this.type.height = height;
            return this;
        }
        public Builder<T> m_20702_(int range) {
            this.type.clientTrackingRange = range;
            return this;
        }
        public Builder<T> m_20717_(int interval) {
            this.type.updateInterval = interval;
            return this;
        }
        public EntityType<T> m_20712_(String name) {
            this.type.name = name;
            return this.type;
        }
    }
}

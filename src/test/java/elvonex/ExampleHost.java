/*
 * A static block loads the mod once per JVM: it constructs it, subscribes the client class and
 * posts every registration event on the single mod bus. Whatever the handlers collect stays in the
 * public event fields, which main and the tests read. createRenderer builds the beast's renderer
 * from RENDERERS and LAYERS. main prints the registrations, then ticks a level for up to 1200
 * ticks with a zombie joining at tick 60, and logs volleys, laser hits and the beast's state.
 */
package elvonex;

import java.util.stream.Stream;

import elvonex.client.ElvoNexClient;
import elvonex.entity.SkyCannonBeast;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// The example host: does Forge's part (loading the mod, once per JVM) and Minecraft's (a level to play) on stubs/
public class ExampleHost {
    public static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    public static final BuildCreativeModeTabContentsEvent SPAWN_EGGS = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_);
    public static final SpawnPlacementRegisterEvent PLACEMENTS = new SpawnPlacementRegisterEvent();
    public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final EntityType<Monster> ZOMBIE = EntityType.Builder.m_20704_(Monster::new, MobCategory.MONSTER).m_20712_("zombie");

    static {
        new ElvoNexMod();
        // Forge registers a client's @Mod.EventBusSubscriber classes on the MOD bus
        BUS.register(ElvoNexClient.class);
        // The three registry events go first, so the registered objects already exist when the
        // attribute, tab, placement and renderer handlers that follow refer to them.
        Stream.of(new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new RegisterEvent(ForgeRegistries.ITEMS), new RegisterEvent(ForgeRegistries.SOUND_EVENTS),
                ATTRIBUTES, SPAWN_EGGS, PLACEMENTS, LAYERS, RENDERERS).forEach(BUS::post);
    }

    /**
     * Fetches the provider registered for the beast's type and calls it with a context over all
     * collected layer definitions, so each call bakes a fresh model; with no renderer registered,
     * create is called on a null lookup result and throws NullPointerException.
     */
    public static MobRenderer<?, ?> createRenderer() {
        return RENDERERS.renderers.get(ElvoNexEntities.SKY_CANNON_BEAST.get()).create(new EntityRendererProvider.Context(LAYERS.layers));
    }

    public static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, Level.GROUND, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void main(String[] args) {
        EntityType<SkyCannonBeast> type = ElvoNexEntities.SKY_CANNON_BEAST.get();
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ElvoNexMod.SKY_CANNON_BEAST_EGG.get();
        System.out.println("registered: " + ForgeRegistries.ENTITY_TYPES.keySet() + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.SOUND_EVENTS.values());
        // %06X prints each colour as six upper-case hex digits, so a background of 0x1A1A2E prints
        // as 1A1A2E.
        System.out.printf("%s: %s, %s x %s, tracking range %d, update interval %d; its egg's colours %06X %06X%n", egg.type.get().name,
                type.category, type.width, type.height, type.clientTrackingRange, type.updateInterval, egg.backgroundColor, egg.highlightColor);
        System.out.println(ATTRIBUTES.attributes.get(type) + "\nspawn-eggs tab: " + SPAWN_EGGS.items.size() + " item, the egg: "
                + SPAWN_EGGS.items.contains(egg) + "\n" + PLACEMENTS.rules.get(type));
        MobRenderer<?, ?> renderer = createRenderer();
        renderer.model.m_142109_().children.forEach((name, part) -> System.out.println("model part " + name + ": " + part.pose));
        System.out.println("texture: " + renderer.m_5478_(null));

        Level level = new Level();
        SkyCannonBeast beast = spawn(type, level, 0.5, 0.5);
        // Created now but handed to the level only at tick 60, so the beast spends its first 59
        // ticks without a target.
        Monster zombie = ZOMBIE.create(level);
        zombie.setPos(10.5, Level.GROUND, 0.5);
        // Always runs through tick 59 and never past 1200; from tick 60 it goes on while the
        // zombie's m_6084_ holds or the beast is attacking, so a zombie that drops on tick 300
        // ends the run only once isAttacking also turns false.
        for (int tick = 1; tick <= 1200 && (tick < 60 || zombie.m_6084_() || beast.isAttacking()); tick++) {
            if (tick == 60) level.m_7967_(zombie);
            // The size before ticking marks where this tick's new entities begin, which the skip
            // below relies on.
            int entities = level.entities.size();
            float health = zombie.health;
            level.tick();
            // Counts the entities added this tick that are owned by the beast; every new entity
            // must be a SmallFireball, since any other type fails the cast.
            long fired = level.entities.stream().skip(entities).filter(e -> ((SmallFireball) e).owner == beast).count();
            if (fired > 0) System.out.printf("tick %d: volley of %d fireballs owned by the beast%n", tick, fired);
            if (zombie.health < health) System.out.printf("tick %d: laser hits the zombie: health %s, on fire %d ticks%n", tick, zombie.health, zombie.remainingFireTicks);
            if (tick % 40 == 0 || !zombie.m_6084_()) {
                System.out.printf("tick %d: %.1f above ground, running %s, attacking %b%n", tick, beast.m_20186_() - Level.GROUND,
                        beast.f_21345_.m_25386_().map(w -> w.m_26015_().getClass().getSimpleName()).toList(), beast.isAttacking());
            }
        }
    }
}

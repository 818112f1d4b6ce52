/*
 * Serves as the mod's entry point: it defines item and sound registers holding a flight sound and
 * a spawn egg. Its constructor attaches these and the entity register to the mod event bus, then
 * adds listeners that give the beast attributes, place its egg in a creative tab and set its spawn
 * placement. Each listener calls SKY_CANNON_BEAST.get(), which relies on those events firing after
 * registration.
 */
package elvonex;

import elvonex.entity.SkyCannonBeast;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ElvoNexMod.MOD_ID)
public class ElvoNexMod {
    public static final String MOD_ID = "elvonex";

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    /**
     * The id given to the sound matches its registry name, so both resolve to
     * elvonex:bomber_flight.
     */
    public static final RegistryObject<SoundEvent> BOMBER_FLIGHT =
            SOUNDS.register("bomber_flight", () ->
                    SoundEvent.m_262856_(new ResourceLocation(MOD_ID, "bomber_flight"), 80.0f));

    /**
     * Passing the RegistryObject rather than its value lets the egg resolve the entity type later.
     * The two hex values are the egg's background and highlight colors.
     */
    public static final RegistryObject<Item> SKY_CANNON_BEAST_EGG =
            ITEMS.register("sky_cannon_beast_spawn_egg", () ->
                    new ForgeSpawnEggItem(ElvoNexEntities.SKY_CANNON_BEAST, 0x1A1A2E, 0x00FF88, new Item.Properties()));

    /**
     * The registers are attached here because the constructor runs during loading, before the
     * registry events that create their entries.
     */
    public ElvoNexMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ElvoNexEntities.ENTITY_TYPES.register(bus);
        ITEMS.register(bus);
        SOUNDS.register(bus);
        bus.addListener(this::onAttributeCreation);
        bus.addListener(this::onCreativeTab);
        bus.addListener(this::onSpawnPlacement);
    }

    /**
     * The builder from createAttributes gets three values overridden, then is finished and stored
     * for the entity type.
     */
    private void onAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(ElvoNexEntities.SKY_CANNON_BEAST.get(),
                SkyCannonBeast.createAttributes()
                        .m_22268_(Attributes.f_22281_, 8.0)
                        .m_22268_(Attributes.f_22280_, 0.6)
                        .m_22268_(Attributes.f_22279_, 1.6)
                        .m_22265_());
    }

    private void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // This event fires for every tab build, so only the tab matching f_256731_ gets the egg.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.m_246326_(SKY_CANNON_BEAST_EGG.get());
        }
    }

    private void onSpawnPlacement(SpawnPlacementRegisterEvent event) {
        // Spawning is allowed wherever placement succeeds, without further checks
        event.register(ElvoNexEntities.SKY_CANNON_BEAST.get(),
                SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> true,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}

/*
 * Checks what ExampleHost's static block registered: the beast's type with its size and tracking
 * values, its spawn egg and sound, the mod's metadata resources, the attribute values, the tab the
 * egg lands in and the spawn placement rule. Types and items are looked up by resource location in
 * the Forge registries.
 */
package elvonex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import elvonex.entity.SkyCannonBeast;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Reading this field while the class initializes runs ExampleHost's static block first, so the
     * registries are filled before the instance fields below look the type and egg up.
     */
    private static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = ExampleHost.ATTRIBUTES.attributes;
    private final EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("elvonex", "sky_cannon_beast"));
    private final ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("elvonex", "sky_cannon_beast_spawn_egg"));

    @Test
    void registersTheBeastItsEggAndItsSound() throws Exception {
        // The fields are boxed, so the expected values must be float and int literals: 1.4 without
        // the f would be a Double and never equal the Float width.
        assertEquals(List.of(MobCategory.MONSTER, 1.4f, 1.8f, 10, 3),
                List.of(type.category, type.width, type.height, type.clientTrackingRange, type.updateInterval));
        assertInstanceOf(SkyCannonBeast.class, type.create(new Level()));
        assertEquals(List.of(type, 0x1A1A2E, 0x00FF88), List.of(egg.type.get(), egg.backgroundColor, egg.highlightColor));
        assertEquals(80.0f, ForgeRegistries.SOUND_EVENTS.get(new ResourceLocation("elvonex", "bomber_flight")).range());
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"elvonex\""));
        assertNotNull(getClass().getResource("/pack.mcmeta"));
    }

    @Test
    void attributesAddTheModsValuesAndKeepTheLaterOne() {
        Map<String, Double> values = ATTRIBUTES.get(type).values();
        // The values are keyed by attribute name, and the builder's map keeps only the later value
        // for a key put twice, so a default the mod sets again shows the mod's number.
        assertEquals(0.6, values.get(Attributes.f_22280_));
        assertEquals(8.0, values.get(Attributes.f_22281_));
        assertEquals(10.0, values.get(Attributes.f_22276_));
        assertEquals(1.6, values.get(Attributes.f_22279_));
    }

    @Test
    void theEggGoesIntoTheSpawnEggsTabOnly() {
        assertEquals(List.of(egg), ExampleHost.SPAWN_EGGS.items);
        // An event for another tab key, posted on the same bus, must stay empty, so the handler
        // has to filter by tab key rather than add to every tab.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(new ResourceLocation("minecraft", "ingredients"));
        ExampleHost.BUS.post(other);
        assertEquals(List.of(), other.items);
    }

    @Test
    void spawnPlacementAllowsAnywhere() {
        SpawnPlacementRegisterEvent.Rule rule = ExampleHost.PLACEMENTS.rules.get(type);
        assertEquals("NO_RESTRICTIONS MOTION_BLOCKING_NO_LEAVES REPLACE", rule.placement() + " " + rule.heightmap() + " " + rule.operation());
        assertTrue(rule.predicate().test(null, new Level(), MobSpawnType.NATURAL, new BlockPos(0, 0, 0), new RandomSource()));
    }
}

/*
 * Declares the mod's deferred register for entity types and one entry in it: a monster-category
 * SkyCannonBeast type keyed sky_cannon_beast. Nothing in it exists until ElvoNexMod attaches
 * ENTITY_TYPES to the mod event bus.
 */
package elvonex;

import elvonex.entity.SkyCannonBeast;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElvoNexEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ElvoNexMod.MOD_ID);

    /**
     * The builder supplier runs when the entity registry is filled, not at class load, so get() is
     * usable only after registration.
     */
    public static final RegistryObject<EntityType<SkyCannonBeast>> SKY_CANNON_BEAST =
            ENTITY_TYPES.register("sky_cannon_beast", () ->
                    EntityType.Builder.m_20704_(SkyCannonBeast::new, MobCategory.MONSTER)
                            .m_20699_(1.4f, 1.8f)
                            .m_20702_(10)
                            .m_20717_(3)
                            .m_20712_("sky_cannon_beast")
            );
}

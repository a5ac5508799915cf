/*
 * Checks that, after the mod loads, living entity types can be created with their default
 * attributes and carry the expected spawn placement. The first test goes through every registered
 * type outside MobCategory.MISC and creates each one in a level from TestWorld. It then compares
 * the Warden Dragon's attribute values with those from WardenDragon.createAttributes, and checks
 * that a type with no attributes fails with IllegalStateException. The second test expects
 * placement per type from a fixed table, with ON_GROUND as the fallback, all on one heightmap.
 */
package com.galsato.weirdmobs.setup.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import com.galsato.weirdmobs.TestWorld;
import com.galsato.weirdmobs.entities.mobs.wardendragon.WardenDragon;
import com.galsato.weirdmobs.setup.Registrations;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Default attributes and spawn placements, as ModEventSubscriber gives them while the mod loads. */
class ModEventSubscriberTest
{
    @Test
    void everyMobIsCreatedWithItsDefaultAttributes()
    {
        ServerLevel level = TestWorld.level(1L);
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            // MISC types are skipped, so only the remaining categories must produce a
            // LivingEntity.
            if (type.m_20674_() != MobCategory.MISC) {
                // The method reference gives the failure message only when the assertion fails,
                // naming the type that could not be created as a living entity.
                assertInstanceOf(LivingEntity.class, type.m_20615_(level), type::toString);
            }
        }
        WardenDragon dragon = Registrations.WARDEN_DRAGON.get().m_20615_(level);
        // The expected values come from the dragon's own attribute builder, so this test follows
        // whatever createAttributes sets instead of repeating literal numbers.
        AttributeSupplier expected = WardenDragon.createAttributes().m_22265_();
        for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22280_, Attributes.f_22279_,
                Attributes.f_22281_, Attributes.f_22277_)) {
            // Each of the six listed attributes must match on the created dragon, which shows its
            // registered defaults are the ones createAttributes builds.
            assertEquals(expected.m_22245_(a), dragon.m_21133_(a), a::toString);
        }
        assertEquals(60.0F, dragon.m_21223_());

        // The game's rule: a living type nobody gave attributes to cannot be created.
        EntityType<WardenDragon> unregistered = EntityType.Builder.m_20704_(WardenDragon::new, MobCategory.MONSTER).m_20712_("unregistered");
        // This type is built here with a throwaway id and never received attributes, so creating
        // it must throw, showing that the passing checks above depend on the mod's registration.
        assertThrows(IllegalStateException.class, () -> unregistered.m_20615_(level));
    }

    /** Every living type has its placement (on the ground unless listed), each on the same heightmap. */
    @Test
    void everyMobHasItsSpawnPlacement()
    {
        // Called before the registry is read, so the mod is loaded when its placements are
        // queried.
        TestWorld.mod();
        // Map.of rejects duplicate keys, so each listed type appears once. Example: GIANT_AXOLOTL
        // expects IN_WATER, while WARDEN_DRAGON, absent here, falls back to ON_GROUND through
        // getOrDefault.
        Map<EntityType<?>, SpawnPlacements.Type> notOnGround = Map.of(
                Registrations.GIANT_AXOLOTL.get(), SpawnPlacements.Type.IN_WATER,
                Registrations.FIRE_GUARDIAN.get(), SpawnPlacements.Type.IN_LAVA,
                Registrations.CRIMSON_PHANTOM.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Registrations.WARPED_PHANTOM.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Registrations.FEATHERED_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Registrations.MEMBRANE_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Registrations.NETHER_WINGED_SERPENT.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Registrations.PHANTOM_FOX.get(), SpawnPlacements.Type.NO_RESTRICTIONS);
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (type.m_20674_() != MobCategory.MISC) {
                assertEquals(notOnGround.getOrDefault(type, SpawnPlacements.Type.ON_GROUND), SpawnPlacements.m_21752_(type), type::toString);
                // The heightmap is the same for every living type, whether listed above or not.
                assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.m_21765_(type), type::toString);
            }
        }
    }
}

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
            if (type.m_20674_() != MobCategory.MISC) {
                assertInstanceOf(LivingEntity.class, type.m_20615_(level), type::toString);
            }
        }
        WardenDragon dragon = Registrations.WARDEN_DRAGON.get().m_20615_(level);
        AttributeSupplier expected = WardenDragon.createAttributes().m_22265_();
        for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22280_, Attributes.f_22279_,
                Attributes.f_22281_, Attributes.f_22277_)) {
            assertEquals(expected.m_22245_(a), dragon.m_21133_(a), a::toString);
        }
        assertEquals(60.0F, dragon.m_21223_());

        // The game's rule: a living type nobody gave attributes to cannot be created.
        EntityType<WardenDragon> unregistered = EntityType.Builder.m_20704_(WardenDragon::new, MobCategory.MONSTER).m_20712_("unregistered");
        assertThrows(IllegalStateException.class, () -> unregistered.m_20615_(level));
    }

    @Test
    void mobsHaveTheirSpawnPlacements()
    {
        TestWorld.mod();
        Map<SpawnPlacements.Type, List<EntityType<?>>> placements = Map.of(
                SpawnPlacements.Type.IN_WATER, List.of(Registrations.GIANT_AXOLOTL.get()),
                SpawnPlacements.Type.IN_LAVA, List.of(Registrations.FIRE_GUARDIAN.get()),
                SpawnPlacements.Type.NO_RESTRICTIONS, List.of(Registrations.CRIMSON_PHANTOM.get(), Registrations.WARPED_PHANTOM.get(),
                        Registrations.FEATHERED_WINGED_SERPENT.get(), Registrations.MEMBRANE_WINGED_SERPENT.get(),
                        Registrations.NETHER_WINGED_SERPENT.get()),
                SpawnPlacements.Type.ON_GROUND, List.of(Registrations.EXAMPLE_ENTITY.get(), Registrations.RABBIT_WOLF.get(),
                        Registrations.WOLF_MAN.get(), Registrations.ENDER_GHAST.get(), Registrations.WITHER_SPIDER.get(),
                        Registrations.BASALT_SNAKE.get(), Registrations.SOUL_BLAZE.get(), Registrations.SILVERFISH_CREEPER.get(),
                        Registrations.BUCKETED_AXOLOTL.get(), Registrations.ENDER_BLAZE.get(), Registrations.CREEPER_SPIDERLING.get(),
                        Registrations.CREEPER_SPIDER.get(), Registrations.CREEPER_SPIDER_BROODMOTHER.get(), Registrations.THORN_WOLF.get(),
                        Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_1.get(), Registrations.THORN_CORRUPTED_WOLFMAN_STAGE_2.get(),
                        Registrations.WOLFWOMAN.get(), Registrations.BLAZE_CREEPER.get(), Registrations.VEX_PIGLIN.get(),
                        Registrations.BLAZE_WOLF.get()));
        placements.forEach((placement, types) -> types.forEach(type -> {
            assertEquals(placement, SpawnPlacements.m_21752_(type), type::toString);
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.m_21765_(type), type::toString);
        }));
    }
}

// Stand-in for Minecraft's EntityType: how to make an entity of a kind, its category, size and fire immunity.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** AREA_EFFECT_CLOUD */
    public static final EntityType<AreaEffectCloud> f_20476_ = vanilla("area_effect_cloud", Builder.<AreaEffectCloud>m_20704_(AreaEffectCloud::new, MobCategory.MISC).m_20719_().m_20699_(6.0F, 0.5F));
    /** ARROW */
    public static final EntityType<Arrow> f_20548_ = vanilla("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    /** EXPERIENCE_ORB */
    public static final EntityType<ExperienceOrb> f_20570_ = vanilla("experience_orb", Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    /** FOX (compared only) */
    public static final EntityType<Animal> f_20452_ = vanilla("fox", Builder.<Animal>m_20704_(EntityType::notInThisHost, MobCategory.CREATURE).m_20699_(0.6F, 0.7F));
    /** ITEM */
    public static final EntityType<ItemEntity> f_20461_ = vanilla("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** LIGHTNING_BOLT */
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
    /** PLAYER (players are not made from their type) */
    public static final EntityType<Player> f_20532_ = vanilla("player", Builder.<Player>m_20704_(EntityType::notInThisHost, MobCategory.MISC).m_20699_(0.6F, 1.8F));
    /** RABBIT */
    public static final EntityType<Rabbit> f_20517_ = vanilla("rabbit", Builder.<Rabbit>m_20704_(Rabbit::new, MobCategory.CREATURE).m_20699_(0.4F, 0.5F));
    /** SHEEP (compared only) */
    public static final EntityType<Animal> f_20520_ = vanilla("sheep", Builder.<Animal>m_20704_(EntityType::notInThisHost, MobCategory.CREATURE).m_20699_(0.9F, 1.3F));
    /** SILVERFISH */
    public static final EntityType<Silverfish> f_20523_ = vanilla("silverfish", Builder.<Silverfish>m_20704_(Silverfish::new, MobCategory.MONSTER).m_20699_(0.4F, 0.3F));
    /** WITHER_SKELETON */
    public static final EntityType<WitherSkeleton> f_20497_ = vanilla("wither_skeleton", Builder.<WitherSkeleton>m_20704_(WitherSkeleton::new, MobCategory.MONSTER).m_20719_().m_20699_(0.7F, 2.4F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final String descriptionId;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, String descriptionId) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.descriptionId = descriptionId;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(id);
        type.setRegistryName(new ResourceLocation("minecraft", id));
        return type;
    }

    /**
     * Serves as the factory for fox, sheep and player, so create throws for them here, whereas the
     * real fox and sheep types make their animals and the real player type gives null.
     */
    private static <T extends Entity> T notInThisHost(EntityType<T> type, Level level) {
        throw new UnsupportedOperationException("The stand-in cannot make a " + type);
    }

    /** create: a new entity of this type in the level (not yet added to it). */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /** getCategory */
    public MobCategory m_20674_() {
        return category;
    }

    /** getDimensions */
    public EntityDimensions m_20680_() {
        return dimensions;
    }

    /** fireImmune */
    public boolean m_20672_() {
        return fireImmune;
    }

    /** getDescriptionId: entity.namespace.path once registered. */
    public String m_20675_() {
        ResourceLocation name = this.getRegistryName();
        return name != null ? "entity." + name.toString().replace(':', '.') : descriptionId;
    }

    @Override
    public String toString() {
        ResourceLocation name = this.getRegistryName();
        return name != null ? name.toString() : descriptionId;
    }

    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        /** fireImmune */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /** clientTrackingRange (no clients to track for in this host) */
        public Builder<T> m_20702_(int range) {
            // The range is dropped here, unlike the real builder, which keeps it for the built
            // type.
            return this;
        }

        /** updateInterval (no clients to update in this host) */
        public Builder<T> m_20717_(int interval) {
            // The interval is dropped here, unlike the real builder, which keeps it for the built
            // type.
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, dimensions, fireImmune, id);
        }
    }
}

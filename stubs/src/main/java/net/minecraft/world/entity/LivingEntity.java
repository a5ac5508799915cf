// Stand-in for Minecraft's LivingEntity: only what this mod calls; plain behaviour.
// Attributes from the supplier registered for the type (none registered: throws, as in the game), health, effects,
// equipment by slot, hurt posting Forge's LivingHurtEvent before applying, death and drops, LivingUpdateEvent each tick.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.Tag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    /** yBodyRot */
    public float f_20883_;
    /** yHeadRot */
    public float f_20885_;
    /** jumping */
    protected boolean f_20899_;
    /** xxa: sideways input */
    public float f_20900_;
    /** yya: vertical input */
    public float f_20901_;
    /** zza: forward input */
    public float f_20902_;
    /** dead */
    protected boolean f_20890_;
    /** deathTime */
    public int f_20919_;
    /** hurtTime */
    public int f_20916_;

    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    @Nullable
    private DamageSource lastDamageSource;
    private int stingerCount;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    private double restY = Double.NaN;
    private double movedToY = Double.NaN;
    private double walkDist;
    private double nextStep = 1.0D;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = this.m_21233_();
        this.f_20883_ = this.m_146908_();
        this.f_20885_ = this.m_146908_();
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    // ---- ticking

    /** tick: Forge's LivingUpdateEvent first (canceled: no tick), then the entity's base tick and aiStep. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.m_8119_();
        if (this.lastHurtByMob != null && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
            this.lastHurtByMob = null;
        }
        if (!this.f_19853_.f_46443_ && this.m_146888_() > 0 && this.f_19797_ % 40 == 0 && this.m_146890_()) {
            this.m_6469_(DamageSource.f_146701_, 1.0F);
        }
        this.m_8107_();
        if (this.f_20916_ > 0) {
            this.f_20916_--;
        }
        if (this.m_21224_()) {
            this.f_20919_++;
            if (this.f_20919_ >= 20 && !this.m_146910_()) {
                this.m_146870_();
            }
        }
    }

    /** aiStep: effects run down, the server AI runs, the entity moves by its motion. */
    public void m_8107_() {
        activeEffects.values().removeIf(effect -> !effect.tickDown());
        if (this.m_6117_() && --this.useItemRemaining <= 0) {
            ItemStack done = this.useItem.m_41671_(this.f_19853_, this);
            this.m_21008_(this.usedItemHand, done);
            this.m_21253_();
        }
        if (!this.f_19853_.f_46443_) {
            if (this.m_6107_()) {
                this.f_20899_ = false;
                this.f_20900_ = 0.0F;
                this.f_20902_ = 0.0F;
            } else {
                this.m_6140_();
            }
        }
        this.travel();
        this.f_20883_ = this.m_146908_();
    }

    /**
     * Moves by the motion; a solid block stops the horizontal step. There is no ground here: unless it has no gravity (or is a flying mob), an entity falls
     * back to the height it last stood at (where it was put, or where it landed); horizontal motion dies down.
     */
    private void travel() {
        Vec3 motion = this.m_20184_();
        if (Double.isNaN(this.restY) || this.m_20186_() != this.movedToY) {
            this.restY = this.m_20186_();
        }
        boolean gravity = !this.m_20068_() && !(this instanceof FlyingMob);
        double dy = gravity ? motion.f_82480_ - 0.08D : motion.f_82480_;
        double y = this.m_20186_() + dy;
        boolean landed = false;
        if (gravity && y <= this.restY) {
            y = this.restY;
            dy = 0.0D;
            landed = true;
        }
        double oldX = this.m_20185_();
        double oldZ = this.m_20189_();
        // A solid block in the way stops the horizontal step (horizontalCollision); a climber against it goes up.
        this.f_19862_ = this.solidBlockAt(oldX + motion.f_82479_, y, oldZ + motion.f_82481_);
        if (this.f_19862_) {
            motion = new Vec3(0.0D, motion.f_82480_, 0.0D);
        }
        this.m_6034_(oldX + motion.f_82479_, y, oldZ + motion.f_82481_);
        this.movedToY = y;
        if (!gravity) {
            this.restY = y;
        }
        this.f_19861_ = gravity ? landed : Math.abs(dy) < 0.005D;
        this.m_20256_(new Vec3(motion.f_82479_ * 0.6D, this.f_19862_ && this.m_6147_() ? 0.2D : dy * 0.98D, motion.f_82481_ * 0.6D));
        if (this.f_19861_) {
            this.walkDist += Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
            if (this.walkDist > this.nextStep) {
                this.nextStep = this.walkDist + 1.0D;
                BlockPos below = this.m_142538_().m_7495_();
                this.m_7355_(below, this.f_19853_.m_8055_(below));
            }
        }
    }

    private boolean solidBlockAt(double x, double y, double z) {
        double half = this.m_20205_() / 2.0D - 1.0E-3D;
        AABB box = new AABB(x - half, y + 1.0E-3D, z - half, x + half, y + this.m_20206_() - 1.0E-3D, z + half);
        return this.f_19853_.m_45556_(box).anyMatch(state -> state.m_60767_() == Material.SOLID);
    }

    /** serverAiStep */
    protected void m_6140_() {
    }

    /** isEffectiveAi */
    public boolean m_6142_() {
        return !this.f_19853_.f_46443_;
    }

    /** isImmobile */
    protected boolean m_6107_() {
        return this.m_21224_();
    }

    // ---- attributes and health

    /** getAttribute */
    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    /** heal */
    public void m_5634_(float amount) {
        if (this.m_21223_() > 0.0F) {
            this.m_21153_(this.m_21223_() + amount);
        }
    }

    /** isAlive */
    @Override
    public boolean m_6084_() {
        return !this.m_146910_() && this.m_21223_() > 0.0F;
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    /** isPickable */
    @Override
    public boolean m_6087_() {
        return !this.m_146910_();
    }

    // ---- damage and death

    /** hurt: Forge's LivingHurtEvent is posted first; canceled means no damage, its amount is what is taken. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.f_19853_.f_46443_ || this.m_21224_()) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        amount = event.getAmount();
        if (amount <= 0.0F) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.m_6703_(attacker);
            attacker.m_21335_(this);
        }
        this.lastDamageSource = source;
        this.f_20916_ = 10;
        this.m_21153_(this.m_21223_() - amount);
        if (this.m_21224_()) {
            SoundEvent death = this.m_5592_();
            if (death != null) {
                this.m_5496_(death, this.m_6121_(), this.m_6100_());
            }
            this.m_6667_(source);
        } else {
            SoundEvent hurt = this.m_7975_(source);
            if (hurt != null) {
                this.m_5496_(hurt, this.m_6121_(), this.m_6100_());
            }
        }
        return true;
    }

    /** die */
    public void m_6667_(DamageSource source) {
        if (this.f_20890_) {
            return;
        }
        this.f_20890_ = true;
        if (!this.f_19853_.f_46443_) {
            this.m_6668_(source);
        }
        this.f_19853_.m_7605_(this, (byte) 3);
    }

    /** dropAllDeathLoot (this host has no loot tables) */
    protected void m_6668_(DamageSource source) {
    }

    /** getLastDamageSource */
    @Nullable
    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    /** doHurtTarget: a plain living entity only remembers whom it went for. */
    public boolean m_7327_(Entity target) {
        this.m_21335_(target);
        return false;
    }

    /** causeFallDamage */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = this.m_5639_(fallDistance, multiplier);
        if (damage > 0) {
            this.m_6469_(source, (float) damage);
            return true;
        }
        return false;
    }

    /** calculateFallDamage */
    protected int m_5639_(float fallDistance, float multiplier) {
        return (int) Math.ceil((fallDistance - 3.0F) * multiplier);
    }

    /** hasLineOfSight (this host has no walls): in the same level. */
    public boolean m_142582_(Entity entity) {
        return entity.f_19853_ == this.f_19853_;
    }

    /** getLastHurtByMob */
    @Nullable
    public LivingEntity m_142581_() {
        return lastHurtByMob;
    }

    /** setLastHurtByMob */
    public void m_6703_(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    /** getLastHurtMob */
    @Nullable
    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    /** getLastHurtMobTimestamp */
    public int m_21215_() {
        return lastHurtMobTimestamp;
    }

    /** setLastHurtMob */
    public void m_21335_(Entity target) {
        this.lastHurtMob = target instanceof LivingEntity living ? living : null;
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    /** getStingerCount */
    public int m_21235_() {
        return stingerCount;
    }

    /** setStingerCount */
    public void m_21321_(int count) {
        this.stingerCount = count;
    }

    // ---- effects

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        return this.m_147207_(effect, null);
    }

    /** addEffect, with the entity that caused it */
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        if (!this.m_7301_(effect)) {
            return false;
        }
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    /** canBeAffected */
    public boolean m_7301_(MobEffectInstance effect) {
        return true;
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** getMobType (no enchantment or effect here asks for it) */
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    // ---- equipment and item use

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** canTakeItem */
    public boolean m_7066_(ItemStack stack) {
        return false;
    }

    /** broadcastBreakEvent: the break animation for the item in that hand (entity event 47 or 48). */
    public void m_21190_(InteractionHand hand) {
        this.f_19853_.m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
    }

    /** take: an item entity picked up (the pick-up animation). */
    public void m_7938_(Entity item, int count) {
    }

    /** startUsingItem */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41779_();
            this.usedItemHand = hand;
        }
    }

    /** releaseUsingItem: the item's releaseUsing with the ticks left. */
    public void m_5810_() {
        if (this.m_6117_()) {
            this.useItem.m_41674_(this.f_19853_, this, this.useItemRemaining);
        }
        this.m_21253_();
    }

    /** stopUsingItem */
    public void m_21253_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return usedItemHand;
    }

    /** getUseItem */
    public ItemStack m_21211_() {
        return useItem;
    }

    /** getUseItemRemainingTicks */
    public int m_21212_() {
        return useItemRemaining;
    }

    /** getTicksUsingItem */
    public int m_21252_() {
        return this.m_6117_() ? useItem.m_41779_() - useItemRemaining : 0;
    }

    // ---- state

    /** isBaby */
    public boolean m_6162_() {
        return false;
    }

    /** isSleeping (no beds in this host) */
    public boolean m_5803_() {
        return false;
    }

    /** onClimbable (no ladders or vines in this host; climbers override it) */
    public boolean m_6147_() {
        return false;
    }

    /** setJumping */
    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    /** getRandom */
    public Random m_21187_() {
        return this.f_19796_;
    }

    /** jumpInLiquid */
    protected void m_6197_(Tag<Fluid> fluid) {
        this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
    }

    // ---- sounds

    /** getHurtSound */
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound */
    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    /** getSoundVolume */
    protected float m_6121_() {
        return 1.0F;
    }

    /** getVoicePitch */
    public float m_6100_() {
        return (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F;
    }

    /** getEatingSound */
    @Nullable
    public SoundEvent m_7866_(ItemStack stack) {
        return null;
    }

    // ---- saving

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Health", 99)) {
            this.m_21153_(tag.m_128457_("Health"));
        }
    }
}

// Stand-in for Minecraft's Mob: only what this mod calls; plain behaviour.
// Goal and target selectors run each server tick, then the navigation and the move and look controls;
// registerGoals (m_8099_) is called by the constructor, as in the game.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    /** lookControl */
    protected LookControl f_21365_;
    /** moveControl */
    protected MoveControl f_21342_;
    /** navigation */
    protected PathNavigation f_21344_;
    /** goalSelector */
    public final GoalSelector f_21345_;
    /** targetSelector */
    public final GoalSelector f_21346_;
    /** xpReward */
    protected int f_21364_;
    /** handDropChances */
    protected final float[] f_21347_ = new float[2];
    /** armorDropChances */
    protected final float[] f_21348_ = new float[4];

    private final Sensing sensing;
    @Nullable
    private LivingEntity target;
    private boolean canPickUpLoot;
    private boolean aggressive;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = this.m_6037_(level);
        this.sensing = new Sensing(this);
        Arrays.fill(this.f_21347_, 0.085F);
        Arrays.fill(this.f_21348_, 0.085F);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_).m_22266_(Attributes.f_22282_);
    }

    /** checkMobSpawnRules: a spawner, or something solid below. */
    public static boolean m_21400_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        // In this stub anything but air below passes; the game instead asks the block below
        // whether it is a valid spawn for the type.
        return reason == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    /** getEquipmentSlotForItem */
    public static EquipmentSlot m_147233_(ItemStack stack) {
        // Only armor gets its own slot in this stub; the game also sends heads and pumpkins to the
        // head, elytra to the chest and shields to the offhand.
        return stack.m_41720_() instanceof ArmorItem armor ? armor.m_40402_() : EquipmentSlot.MAINHAND;
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** createNavigation */
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    // ---- AI

    /** baseTick: now and then the ambient sound. */
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.ambientSoundTime++) {
            this.ambientSoundTime = -80;
            this.m_8032_();
        }
    }

    /** aiStep: picks up loot it wants lying within reach. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_ && this.canPickUpLoot && this.m_6084_()) {
            for (ItemEntity item : this.f_19853_.m_45976_(ItemEntity.class, this.m_142469_().m_82377_(1.0D, 0.0D, 1.0D))) {
                if (!item.m_146910_() && !item.m_32055_().m_41619_() && !item.m_32063_() && this.m_7252_(item.m_32055_())) {
                    this.m_7581_(item);
                }
            }
        }
    }

    /** serverAiStep: target goals, goals, navigation, customServerAiStep, then the move and look controls. */
    @Override
    protected void m_6140_() {
        this.sensing.m_26789_();
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.m_8025_();
    }

    /** customServerAiStep */
    protected void m_8024_() {
    }

    /** sendDebugPackets */
    protected void m_8025_() {
    }

    /** getLookControl */
    public LookControl m_21563_() {
        return f_21365_;
    }

    /** getMoveControl */
    public MoveControl m_21566_() {
        return f_21342_;
    }

    /** getNavigation */
    public PathNavigation m_21573_() {
        return f_21344_;
    }

    /** getSensing */
    public Sensing m_21574_() {
        return sensing;
    }

    /** isPathFinding */
    public boolean m_21691_() {
        return !this.f_21344_.m_26571_();
    }

    /** getTarget */
    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    /** setTarget */
    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    /** isAggressive */
    public boolean m_5912_() {
        return aggressive;
    }

    /** setAggressive */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** getMaxHeadXRot */
    public int m_8085_() {
        return 40;
    }

    /** getMaxHeadYRot */
    public int m_8132_() {
        return 75;
    }

    /** setPathfindingMalus (this host has no pathfinding to weigh) */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    /** doHurtTarget: a mob attack for the attack-damage attribute. */
    @Override
    public boolean m_7327_(Entity target) {
        // Damage is the bare attribute in this stub; the game adds enchantment bonuses, knockback
        // and fire aspect.
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        boolean hit = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit) {
            this.m_19970_(this, target);
        }
        this.m_21335_(target);
        return hit;
    }

    // ---- spawning

    /** finalizeSpawn */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // This stub returns the data untouched; the game also rolls a follow-range bonus and
        // left-handedness here.
        return groupData;
    }

    /** populateDefaultEquipmentSlots */
    protected void m_6851_(DifficultyInstance difficulty) {
    }

    /** populateDefaultEquipmentEnchantments */
    protected void m_6850_(DifficultyInstance difficulty) {
    }

    /** spawnAnim: the spawn puff (entity event 20). */
    public void m_21373_() {
        this.f_19853_.m_7605_(this, (byte) 20);
    }

    /** getMaxSpawnClusterSize */
    public int m_5792_() {
        return 4;
    }

    /** requiresCustomPersistence */
    public boolean m_21532_() {
        return false;
    }

    /** shouldDespawnInPeaceful (nothing despawns in this host) */
    protected boolean m_8028_() {
        return false;
    }

    /** onOffspringSpawnedFromEgg */
    protected void m_5502_(Player player, Mob child) {
    }

    // ---- interaction

    /** interact: a living mob answers with mobInteract. */
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!this.m_6084_()) {
            return InteractionResult.PASS;
        }
        return this.m_6071_(player, hand);
    }

    /** mobInteract */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** canBeLeashed */
    public boolean m_6573_(Player player) {
        // There is no leash check in this stub; the game also refuses a mob that is already
        // leashed.
        return !(this instanceof Enemy);
    }

    // ---- items

    /** setCanPickUpLoot */
    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    /** canPickUpLoot */
    public boolean m_21531_() {
        return canPickUpLoot;
    }

    /** canTakeItem: the stack's slot is empty and the mob picks up loot. */
    @Override
    public boolean m_7066_(ItemStack stack) {
        return this.m_6844_(m_147233_(stack)).m_41619_() && this.m_21531_();
    }

    /** wantsToPickUp */
    public boolean m_7252_(ItemStack stack) {
        return this.m_7066_(stack);
    }

    /** pickUpItem: into the stack's slot. */
    protected void m_7581_(ItemEntity item) {
        ItemStack stack = item.m_32055_();
        EquipmentSlot slot = m_147233_(stack);
        // Only an empty slot takes the item in this stub; the game may swap in a better item and
        // drop the old one.
        if (this.m_6844_(slot).m_41619_()) {
            this.m_21053_(item);
            this.m_8061_(slot, stack);
            this.m_7938_(item, stack.m_41613_());
            item.m_146870_();
        }
    }

    /** onItemPickup */
    protected void m_21053_(ItemEntity item) {
    }

    /** setDropChance */
    public void m_21409_(EquipmentSlot slot, float chance) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            this.f_21347_[slot.m_20749_()] = chance;
        } else {
            this.f_21348_[slot.m_20749_()] = chance;
        }
    }

    /** dropAllDeathLoot: equipment, each piece with its drop chance. */
    @Override
    protected void m_6668_(DamageSource source) {
        super.m_6668_(source);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = this.m_6844_(slot);
            float chance = slot.m_20743_() == EquipmentSlot.Type.HAND ? this.f_21347_[slot.m_20749_()] : this.f_21348_[slot.m_20749_()];
            // In this stub a drop needs no recent player hit, ignores looting and the vanishing
            // curse, and dropped pieces are not damaged, unlike the game.
            if (!stack.m_41619_() && (chance > 1.0F || this.f_19796_.nextFloat() < chance)) {
                this.m_19983_(stack);
                this.m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    // ---- sounds

    /** playAmbientSound */
    public void m_8032_() {
        SoundEvent sound = this.m_7515_();
        if (sound != null) {
            this.m_5496_(sound, this.m_6121_(), this.m_6100_());
        }
    }

    /** getAmbientSound */
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    // ---- saving

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("CanPickUpLoot", canPickUpLoot);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing key reads as false here and clears the flag; the game leaves the flag
        // unchanged unless the key is present.
        this.canPickUpLoot = tag.m_128471_("CanPickUpLoot");
    }
}

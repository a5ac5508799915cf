// Stand-in for Minecraft's Entity: only what this mod calls; plain behaviour.
// Position, rotation, motion, tick count, fire and freeze ticks, synched data, riding, and NBT save/load that
// runs through the overridable addAdditionalSaveData (m_7380_) / readAdditionalSaveData (m_7378_).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.Tag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    /** level */
    public Level f_19853_;
    /** tickCount */
    public int f_19797_;
    /** random: seeded from the level's random, so a run with a seeded level repeats */
    protected final Random f_19796_;
    /** entityData */
    protected final SynchedEntityData f_19804_;
    /** onGround */
    public boolean f_19861_;
    /** horizontalCollision */
    public boolean f_19862_;
    /** yRotO: the yaw one tick ago */
    public float f_19859_;
    /** xRotO: the pitch one tick ago */
    public float f_19860_;
    /** isInPowderSnow */
    public boolean f_146808_;
    /** fallDistance */
    public float f_19789_;
    /** xOld, yOld, zOld: the position at the start of this tick */
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;

    private UUID uuid;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private int remainingFireTicks;
    private int ticksFrozen;
    private boolean removed;
    private boolean silent;
    private boolean noGravity;
    @Nullable
    private Component customName;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19796_ = level != null ? new Random(level.m_5822_().nextLong()) : new Random();
        this.uuid = new UUID(f_19796_.nextLong() & -61441L | 16384L, f_19796_.nextLong() & 4611686018427387903L | Long.MIN_VALUE);
        this.dimensions = type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.0F, 0.0F);
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.eyeHeight = this.m_6431_(Pose.STANDING, this.dimensions);
    }

    // ---- type, identity, data

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getUUID */
    public UUID m_142081_() {
        return uuid;
    }

    /** defineSynchedData: called by the constructor, before the subclass's own fields are set. */
    protected void m_8097_() {
    }

    /** is: the same entity (parts of a multipart entity answer for their parent). */
    public boolean m_7306_(Entity other) {
        return this == other;
    }

    /** getAddEntityPacket */
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /** recreateFromPacket: the start velocity the spawn message carries. */
    public void m_141965_(ClientboundAddEntityPacket packet) {
        this.m_20334_(packet.m_131503_(), packet.m_131504_(), packet.m_131505_());
    }

    // ---- ticking

    /** tick */
    public void m_8119_() {
        this.m_6075_();
    }

    /** baseTick: tick count, old rotation, fire (1 damage every 20 ticks unless fire-immune) and freezing. */
    public void m_6075_() {
        this.f_19790_ = this.x;
        this.f_19791_ = this.y;
        this.f_19792_ = this.z;
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
        this.f_19797_++;
        if (this.remainingFireTicks > 0) {
            if (this.m_5825_()) {
                this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
            } else {
                if (this.remainingFireTicks % 20 == 0 && !this.f_19853_.f_46443_) {
                    this.m_6469_(DamageSource.f_19307_, 1.0F);
                }
                this.remainingFireTicks--;
            }
        }
        if (this.f_146808_) {
            this.m_146917_(Math.min(this.m_146891_(), this.ticksFrozen + 1));
        } else {
            this.m_146917_(Math.max(0, this.ticksFrozen - 2));
        }
    }

    /** isRemoved */
    public boolean m_146910_() {
        return removed;
    }

    /** discard */
    public void m_146870_() {
        this.removed = true;
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.m_8127_();
        }
        this.m_8127_();
    }

    /** isAlive */
    public boolean m_6084_() {
        return !removed;
    }

    /** shouldBeSaved */
    public boolean m_142391_() {
        return !removed;
    }

    /** handleEntityEvent: the client's side of Level.broadcastEntityEvent. */
    public void m_7822_(byte id) {
    }

    // ---- position, rotation, size

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getY(scale): a height within the box, as a fraction of its height. */
    public double m_20227_(double scale) {
        return y + this.m_20206_() * scale;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + eyeHeight;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** blockPosition */
    public BlockPos m_142538_() {
        return new BlockPos(x, y, z);
    }

    /** eyeBlockPosition */
    public BlockPos m_146901_() {
        return new BlockPos(x, this.m_20188_(), z);
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        if (this.f_19797_ == 0) {
            this.f_19790_ = x;
            this.f_19791_ = y;
            this.f_19792_ = z;
        }
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        return this.m_20252_(1.0F);
    }

    /** getViewVector */
    public Vec3 m_20252_(float partialTicks) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        double cosYaw = Math.cos(yaw);
        double sinYaw = Math.sin(yaw);
        double cosPitch = Math.cos(pitch);
        return new Vec3(sinYaw * cosPitch, -Math.sin(pitch), cosYaw * cosPitch);
    }

    /** getDirection: the horizontal facing of the yaw. */
    public Direction m_6350_() {
        return horizontal(yRot);
    }

    /** getMotionDirection */
    public Direction m_6374_() {
        return this.m_6350_();
    }

    private static Direction horizontal(double yaw) {
        int i = (int) Math.floor(yaw / 90.0D + 0.5D) & 3;
        return switch (i) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    /** getBoundingBox */
    public AABB m_142469_() {
        double half = dimensions.f_20377_ / 2.0F;
        return new AABB(x - half, y, z - half, x + half, y + dimensions.f_20378_, z + half);
    }

    /** getDimensions (an entity without a type, such as a part, keeps the size it has) */
    public EntityDimensions m_6972_(Pose pose) {
        return type != null ? type.m_20680_() : dimensions;
    }

    /** refreshDimensions */
    public void m_6210_() {
        this.dimensions = this.m_6972_(Pose.STANDING);
        this.eyeHeight = this.m_6431_(Pose.STANDING, this.dimensions);
    }

    /** getStandingEyeHeight */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getBbWidth */
    public float m_20205_() {
        return dimensions.f_20377_;
    }

    /** getBbHeight */
    public float m_20206_() {
        return dimensions.f_20378_;
    }

    /** getEyeHeight */
    public float m_20192_() {
        return eyeHeight;
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr */
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    /** getPassengersRidingOffset */
    public double m_6048_() {
        return this.m_20206_() * 0.75D;
    }

    /** getLeashOffset */
    public Vec3 m_7939_() {
        return new Vec3(0.0D, this.m_20192_(), this.m_20205_() * 0.4F);
    }

    /** getBrightness: 1 under open sky, 0 under a block. */
    public float m_6073_() {
        return f_19853_.m_45527_(this.m_146901_()) ? 1.0F : 0.0F;
    }

    // ---- state flags

    /** isOnGround */
    public boolean m_20096_() {
        return f_19861_;
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    /** isSilent */
    public boolean m_20067_() {
        return silent;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return noGravity;
    }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** isInWater (this host has no fluids) */
    public boolean m_20069_() {
        return false;
    }

    /** isInWaterOrBubble */
    public boolean m_20072_() {
        return this.m_20069_();
    }

    /** isInLava (no fluids) */
    public boolean m_20077_() {
        return false;
    }

    /** getFluidHeight (no fluids) */
    public double m_20120_(Tag<Fluid> fluid) {
        return 0.0D;
    }

    /** isDiscrete (sneaking; no one sneaks in this host) */
    public boolean m_20163_() {
        return false;
    }

    /** isCrouching (no one crouches in this host) */
    public boolean m_6047_() {
        return false;
    }

    /** isSpectator (no spectators in this host) */
    public boolean m_5833_() {
        return false;
    }

    /** isFlapping */
    protected boolean m_142039_() {
        return false;
    }

    /** fireImmune */
    public boolean m_5825_() {
        return type != null && type.m_20672_();
    }

    /** isInvulnerableTo */
    public boolean m_6673_(DamageSource source) {
        return removed;
    }

    // ---- fire and freezing

    /** isOnFire */
    public boolean m_6060_() {
        return !this.m_5825_() && remainingFireTicks > 0;
    }

    /** getRemainingFireTicks */
    public int m_20094_() {
        return remainingFireTicks;
    }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        this.remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    /** getTicksFrozen */
    public int m_146888_() {
        return ticksFrozen;
    }

    /** setTicksFrozen */
    public void m_146917_(int ticks) {
        this.ticksFrozen = ticks;
    }

    /** getTicksRequiredToFreeze */
    public int m_146891_() {
        return 140;
    }

    /** isFullyFrozen */
    public boolean m_146890_() {
        return ticksFrozen >= this.m_146891_();
    }

    // ---- damage, falling, blocks

    /** hurt: a plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** causeFallDamage */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /** checkFallDamage */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            this.f_19789_ = 0.0F;
        }
    }

    /** makeStuckInBlock: the fall is broken (this host has no slowing in blocks, and nothing calls it on its own). */
    public void m_7601_(BlockState state, Vec3 multiplier) {
        this.f_19789_ = 0.0F;
    }

    /** playStepSound */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /** doEnchantDamageEffects (no enchantments here) */
    protected void m_19970_(LivingEntity attacker, Entity target) {
    }

    /** thunderHit */
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        this.m_20254_(8);
    }

    /** interact */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- sounds, events

    /** getSoundSource */
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /** playSound */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent) {
            f_19853_.m_6263_(null, x, y, z, sound, this.m_5720_(), volume, pitch);
        }
    }

    /** gameEvent */
    public void m_146850_(GameEvent event) {
        this.m_146859_(event, this.m_142538_());
    }

    /** gameEvent */
    public void m_146859_(GameEvent event, BlockPos pos) {
        f_19853_.m_142346_(this, event, pos);
    }

    /** spawnAtLocation */
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
        item.m_32010_(10);
        f_19853_.m_7967_(item);
        return item;
    }

    // ---- names, players

    /** setCustomName */
    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    /** hasCustomName */
    public boolean m_8077_() {
        return customName != null;
    }

    /** getDisplayName */
    public Component m_5446_() {
        return customName != null ? customName : new TranslatableComponent(type != null ? type.m_20675_() : "entity.unknown");
    }

    /** startSeenByPlayer */
    public void m_6457_(ServerPlayer player) {
    }

    /** stopSeenByPlayer */
    public void m_6452_(ServerPlayer player) {
    }

    // ---- riding

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        this.m_6034_(vehicle.x, vehicle.y + vehicle.m_6048_(), vehicle.z);
        return true;
    }

    /** stopRiding */
    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** isVehicle */
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /** getPassengers */
    public List<Entity> m_20197_() {
        return List.copyOf(passengers);
    }

    // ---- saving

    /** saveWithoutId: the entity's state, then its own data (addAdditionalSaveData). */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128347_("MotionX", deltaMovement.f_82479_);
        tag.m_128347_("MotionY", deltaMovement.f_82480_);
        tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        tag.m_128376_("Fire", (short) remainingFireTicks);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128362_("UUID", uuid);
        if (ticksFrozen > 0) {
            tag.m_128405_("TicksFrozen", ticksFrozen);
        }
        if (silent) {
            tag.m_128379_("Silent", true);
        }
        if (noGravity) {
            tag.m_128379_("NoGravity", true);
        }
        this.m_7380_(tag);
        return tag;
    }

    /** load: the entity's state, then its own data (readAdditionalSaveData). */
    public void m_20258_(CompoundTag tag) {
        this.m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        this.m_20334_(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        this.m_146922_(tag.m_128457_("Yaw"));
        this.m_146926_(tag.m_128457_("Pitch"));
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
        this.remainingFireTicks = tag.m_128448_("Fire");
        this.f_19861_ = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        this.ticksFrozen = tag.m_128451_("TicksFrozen");
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        this.m_7378_(tag);
    }

    /** addAdditionalSaveData */
    protected void m_7380_(CompoundTag tag) {
    }

    /** readAdditionalSaveData */
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    public String toString() {
        return String.format("%s['%s', x=%.2f, y=%.2f, z=%.2f]", this.getClass().getSimpleName(), type != null ? type.m_20675_() : "-", x, y, z);
    }
}

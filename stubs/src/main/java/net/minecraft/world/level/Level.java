// Stand-in for Minecraft's Level: entities, blocks, time, difficulty and rules; plain behaviour.
// What the world was asked to show or play (sounds, particles, explosions, entity events) is recorded for the host.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class Level implements LevelAccessor {
    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final Random f_46441_;

    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;
    private Biome biome = new Biome().setRegistryName(new ResourceLocation("minecraft", "plains"));

    public final List<Explosion> explosions = new ArrayList<>();
    public final List<SoundPlayed> sounds = new ArrayList<>();
    public final List<ParticleAdded> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    public Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = new Random(seed);
    }

    // ---- side, random, time, weather, difficulty, rules

    /** isClientSide */
    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /** getRandom */
    @Override
    public Random m_5822_() {
        return f_46441_;
    }

    /** isDay: the first 13000 of every 24000 ticks. */
    public boolean m_46461_() {
        return dayTime % 24000L < 13000L;
    }

    /** isThundering (this host has no weather) */
    public boolean m_46470_() {
        return false;
    }

    /** getDifficulty */
    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    /** getBiome: the one biome of this level. */
    @Override
    public Biome m_46857_(BlockPos pos) {
        return biome;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return gameRules;
    }

    // ---- blocks (air wherever nothing was set)

    /** getBlockState */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    /** setBlock */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = new BlockPos(pos);
        if (state.m_60795_()) {
            return blocks.remove(key) != null;
        }
        return !state.equals(blocks.put(key, state));
    }

    /** getBlockStates: every block in the box. */
    public Stream<BlockState> m_45556_(AABB box) {
        List<BlockState> states = new ArrayList<>();
        int x1 = (int) Math.floor(box.f_82288_), x2 = (int) Math.ceil(box.f_82291_);
        int y1 = (int) Math.floor(box.f_82289_), y2 = (int) Math.ceil(box.f_82292_);
        int z1 = (int) Math.floor(box.f_82290_), z2 = (int) Math.ceil(box.f_82293_);
        for (int x = x1; x < Math.max(x2, x1 + 1); x++) {
            for (int y = y1; y < Math.max(y2, y1 + 1); y++) {
                for (int z = z1; z < Math.max(z2, z1 + 1); z++) {
                    states.add(m_8055_(new BlockPos(x, y, z)));
                }
            }
        }
        return states.stream();
    }

    /** canSeeSky: no block above the position. */
    public boolean m_45527_(BlockPos pos) {
        for (BlockPos p : blocks.keySet()) {
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_()) {
                return false;
            }
        }
        return true;
    }

    /** getRawBrightness: sky light only (15 under open sky, 0 below a block). */
    @Override
    public int m_45524_(BlockPos pos, int skyDarken) {
        return m_45527_(pos) ? Math.max(0, 15 - skyDarken) : 0;
    }

    // ---- entities

    /** addFreshEntity: a removed entity is refused. */
    public boolean m_7967_(Entity entity) {
        if (entity.m_146910_()) {
            return false;
        }
        entity.f_19853_ = this;
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    /** The entities in the level, in the order they were added. */
    public List<Entity> getAllEntities() {
        return new ArrayList<>(entities);
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_146910_() && e.m_142469_().m_82381_(box)) {
                T t = type.cast(e);
                if (filter.test(t)) {
                    found.add(t);
                }
            }
        }
        return found;
    }

    /** getEntitiesOfClass, no filter */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    /** getNearbyEntities: those in the box that the conditions let the source target. */
    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
        List<T> found = new ArrayList<>();
        for (T t : m_45976_(type, box)) {
            if (conditions.m_26885_(source, t)) {
                found.add(t);
            }
        }
        return found;
    }

    // ---- what the level was asked to show

    /** broadcastEntityEvent */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(new EntityEvent(entity, event));
    }

    /** playSound */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundPlayed(player, x, y, z, sound, source, volume, pitch));
    }

    /** addParticle */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new ParticleAdded(particle, x, y, z, dx, dy, dz));
    }

    /** levelEvent (2001: block-break effect): dropped, nothing here shows it */
    public void m_46796_(int type, BlockPos pos, int data) {
    }

    /** gameEvent: dropped, nothing here listens for it */
    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
    }

    /** explode */
    public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        if (f_46443_) {
            return explosion;
        }
        // Entities within twice the radius, but the source, are hurt, more the nearer they are (no cover: nothing blocks the blast).
        double reach = radius * 2.0D;
        for (Entity e : getAllEntities()) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (dist <= 1.0D && !e.m_146910_() && e != source) {
                double impact = 1.0D - dist;
                float damage = (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
                e.m_6469_(DamageSource.m_19358_(explosion), damage);
            }
        }
        // Blocks within the radius are broken unless the explosion leaves blocks alone.
        if (interaction != Explosion.BlockInteraction.NONE) {
            blocks.keySet().removeIf(p -> {
                double dx = p.m_123341_() + 0.5D - x, dy = p.m_123342_() + 0.5D - y, dz = p.m_123343_() + 0.5D - z;
                return dx * dx + dy * dy + dz * dz <= radius * radius;
            });
        }
        return explosion;
    }

    // ---- time passes

    /** One tick: time moves on, every entity in the level ticks, and removed ones leave the level. */
    public void tick() {
        dayTime++;
        for (Entity e : getAllEntities()) {
            if (!e.m_146910_()) {
                e.m_8119_();
            }
        }
        entities.removeIf(Entity::m_146910_);
    }

    public record SoundPlayed(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record ParticleAdded(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public record EntityEvent(Entity entity, byte event) {
    }
}

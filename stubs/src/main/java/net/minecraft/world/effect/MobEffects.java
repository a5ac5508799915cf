// Stand-in for Minecraft's MobEffects: the effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    /** MOVEMENT_SPEED */
    public static final MobEffect f_19596_ = new MobEffect("speed") {
    };
    /** DAMAGE_BOOST */
    public static final MobEffect f_19600_ = new MobEffect("strength") {
    };
    /** REGENERATION */
    public static final MobEffect f_19605_ = new MobEffect("regeneration") {
    };
    /** INVISIBILITY */
    public static final MobEffect f_19609_ = new MobEffect("invisibility") {
    };
    /** POISON */
    public static final MobEffect f_19614_ = new MobEffect("poison") {
    };
    /** WITHER */
    public static final MobEffect f_19615_ = new MobEffect("wither") {
    };
}

// Stand-in for Minecraft's SoundEvents: the vanilla sounds this mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Each field is a fresh SoundEvent that no registry holds, unlike Minecraft, which registers every
 * vanilla sound under its name in the sound event registry.
 */
public class SoundEvents {
    public static final SoundEvent f_11675_ = of("item.armor.equip_generic");
    public static final SoundEvent f_11692_ = of("entity.bee.sting");
    public static final SoundEvent f_11740_ = of("entity.bee.death");
    public static final SoundEvent f_11741_ = of("entity.bee.hurt");
    public static final SoundEvent f_11837_ = of("entity.creeper.primed");
    public static final SoundEvent f_11942_ = of("entity.generic.eat");
    public static final SoundEvent f_11943_ = of("entity.fox.aggro");
    public static final SoundEvent f_11944_ = of("entity.fox.ambient");
    public static final SoundEvent f_11945_ = of("entity.fox.bite");
    public static final SoundEvent f_11946_ = of("entity.fox.death");
    public static final SoundEvent f_11947_ = of("entity.fox.eat");
    public static final SoundEvent f_11948_ = of("entity.fox.hurt");
    public static final SoundEvent f_11949_ = of("entity.fox.screech");
    public static final SoundEvent f_11950_ = of("entity.fox.sleep");
    public static final SoundEvent f_11951_ = of("entity.fox.sniff");
    public static final SoundEvent f_11952_ = of("entity.fox.spit");
    public static final SoundEvent f_12095_ = of("entity.llama.death");
    public static final SoundEvent f_12097_ = of("entity.llama.hurt");
    public static final SoundEvent f_12098_ = of("entity.llama.spit");
    public static final SoundEvent f_12322_ = of("entity.wolf.death");
    public static final SoundEvent f_12323_ = of("entity.wolf.hurt");
    public static final SoundEvent f_12432_ = of("entity.spider.ambient");
    public static final SoundEvent f_12433_ = of("entity.spider.death");
    public static final SoundEvent f_12434_ = of("entity.spider.hurt");
    public static final SoundEvent f_12435_ = of("entity.spider.step");
    public static final SoundEvent f_12457_ = of("item.sweet_berries.pick_from_bush");
    public static final SoundEvent f_12624_ = of("entity.wolf.step");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}

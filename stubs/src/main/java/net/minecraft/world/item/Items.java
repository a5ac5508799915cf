// Stand-in for Minecraft's Items: the vanilla items this mod names; only what this mod calls; plain behaviour.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    /** AIR: the item of the empty stack */
    public static final Item f_41852_ = vanilla("air", new Item.Properties());
    /** WHEAT */
    public static final Item f_42405_ = vanilla("wheat", new Item.Properties());
    /** EMERALD */
    public static final Item f_42616_ = vanilla("emerald", new Item.Properties());
    /** EGG */
    public static final Item f_42521_ = vanilla("egg", new Item.Properties().m_41487_(16));
    /** RABBIT_FOOT */
    public static final Item f_42648_ = vanilla("rabbit_foot", new Item.Properties());
    /** RABBIT_HIDE */
    public static final Item f_42649_ = vanilla("rabbit_hide", new Item.Properties());
    /** LEATHER */
    public static final Item f_42454_ = vanilla("leather", new Item.Properties());
    /** FEATHER */
    public static final Item f_42402_ = vanilla("feather", new Item.Properties());
    /** BONE */
    public static final Item f_42500_ = vanilla("bone", new Item.Properties());
    /** CHICKEN */
    public static final Item f_42581_ = vanilla("chicken", new Item.Properties().m_41489_(new FoodProperties(2, 0.3F, true)));
    /** COOKED_CHICKEN */
    public static final Item f_42582_ = vanilla("cooked_chicken", new Item.Properties().m_41489_(new FoodProperties(6, 0.6F, true)));
    /** SWEET_BERRIES */
    public static final Item f_42780_ = vanilla("sweet_berries", new Item.Properties().m_41489_(new FoodProperties(2, 0.1F, false)));
    /** FLINT_AND_STEEL */
    public static final Item f_42409_ = vanilla("flint_and_steel", new Item.Properties().m_41503_(64));
    /** IRON_SWORD */
    public static final Item f_42383_ = vanilla("iron_sword", new Item.Properties().m_41503_(Tiers.IRON.m_6609_()));

    /**
     * Every item here is a plain Item, whereas Minecraft makes the egg an EggItem, flint and steel
     * a FlintAndSteelItem and the iron sword a SwordItem, so none of those items' own behaviour
     * comes with them.
     */
    private static Item vanilla(String name, Item.Properties properties) {
        Item item = new Item(properties);
        item.setRegistryName(new ResourceLocation("minecraft", name));
        return item;
    }
}

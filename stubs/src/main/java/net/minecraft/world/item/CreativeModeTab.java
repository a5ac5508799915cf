// Stand-in for Minecraft's CreativeModeTab: a label and an icon made on first use; only what this mod calls; plain behaviour.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    /** TAB_DECORATIONS */
    public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations") {
        @Override
        public ItemStack m_6976_() {
            return ItemStack.f_41583_;
        }
    };

    private final String langId;
    private ItemStack iconItemStack;

    public CreativeModeTab(String label) {
        this.langId = label;
    }

    /** getRecipeFolderName: the label given at construction. */
    public String m_40786_() {
        return langId;
    }

    /** getIconItem: makeIcon's stack, made once. */
    public ItemStack m_40787_() {
        if (iconItemStack == null) {
            iconItemStack = m_6976_();
        }
        return iconItemStack;
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();
}

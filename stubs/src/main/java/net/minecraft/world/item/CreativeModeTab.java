// Stand-in for Minecraft's CreativeModeTab: a label and an icon (this host has no creative screen to show it); only what this mod calls.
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

    public CreativeModeTab(String label) {
        this.langId = label;
    }

    /** getRecipeFolderName: the label given at construction. */
    public String m_40786_() {
        return langId;
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();
}

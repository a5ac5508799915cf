// Stand-in for Forge's ExistingFileHelper: answers whether a referenced resource exists; the stand-in has no packs, so it trusts every reference.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}

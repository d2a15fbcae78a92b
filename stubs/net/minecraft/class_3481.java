// Stand-in for Minecraft's BlockTags (host).
package net.minecraft;

/**
 * Membership in these tags is set by class_2246 when a block is built, not loaded from data as in
 * Minecraft.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_49925 = of("incorrect_for_netherite_tool");
    public static final class_6862<class_2248> PICKAXE_MINEABLE = of("mineable/pickaxe");
    public static final class_6862<class_2248> AXE_MINEABLE = of("mineable/axe");
    public static final class_6862<class_2248> SHOVEL_MINEABLE = of("mineable/shovel");
    public static final class_6862<class_2248> HOE_MINEABLE = of("mineable/hoe");

    private class_3481() {
    }

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", path));
    }
}

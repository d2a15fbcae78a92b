// Stand-in for Minecraft's SoundEvents (host): a sound is its id.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_21866 = class_2960.method_60655("minecraft", "item.armor.equip_netherite");

    private class_3417() {
    }
}

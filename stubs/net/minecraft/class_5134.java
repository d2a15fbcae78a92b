// Stand-in for Minecraft's EntityAttributes (host): an attribute is its id.
package net.minecraft;

public final class class_5134 {
    public static final class_2960 field_23721 = class_2960.method_60655("minecraft", "attack_damage");
    public static final class_2960 field_23723 = class_2960.method_60655("minecraft", "attack_speed");

    private class_5134() {
    }
}

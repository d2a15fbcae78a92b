// Stand-in for Minecraft's DamageSources (host).
package net.minecraft;

public final class class_8109 {
    public class_1282 method_48813() {
        return new class_1282("on_fire", null);
    }
}

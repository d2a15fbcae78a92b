// Stand-in for Minecraft's StatusEffects (host): an effect is its id.
package net.minecraft;

public final class class_1294 {
    public static final class_2960 field_5924 = of("regeneration");
    public static final class_2960 field_5907 = of("resistance");
    public static final class_2960 field_5910 = of("strength");
    public static final class_2960 field_5904 = of("speed");
    public static final class_2960 field_5917 = of("haste");
    public static final class_2960 field_5918 = of("fire_resistance");
    public static final class_2960 field_5925 = of("night_vision");
    public static final class_2960 field_5898 = of("absorption");
    public static final class_2960 field_5914 = of("health_boost");
    public static final class_2960 field_5922 = of("saturation");
    public static final class_2960 field_5926 = of("luck");
    public static final class_2960 field_18980 = of("hero_of_the_village");

    private class_1294() {
    }

    private static class_2960 of(String path) {
        return class_2960.method_60655("minecraft", path);
    }
}

// Stand-in for Minecraft's Enchantments (host): their keys, and the world's enchantment registry with the game's max levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each key also records a fixed max level here, and registry builds a world's enchantment registry
 * from that table, leaving out lunge when asked; in Minecraft a world's enchantments come from its
 * data-driven registry and carry more than a max level.
 */
public final class class_1893 {
    private static final Map<class_5321<class_1887>, Integer> MAX_LEVELS = new LinkedHashMap<>();

    public static final class_5321<class_1887> field_9118 = of("sharpness", 5);
    public static final class_5321<class_1887> field_9123 = of("smite", 5);
    public static final class_5321<class_1887> field_9112 = of("bane_of_arthropods", 5);
    public static final class_5321<class_1887> field_9124 = of("fire_aspect", 2);
    public static final class_5321<class_1887> field_9110 = of("looting", 3);
    public static final class_5321<class_1887> field_9115 = of("sweeping_edge", 3);
    public static final class_5321<class_1887> field_9121 = of("knockback", 2);
    public static final class_5321<class_1887> field_9119 = of("unbreaking", 3);
    public static final class_5321<class_1887> field_9101 = of("mending", 1);
    public static final class_5321<class_1887> field_50157 = of("density", 5);
    public static final class_5321<class_1887> field_50158 = of("breach", 4);
    public static final class_5321<class_1887> field_50159 = of("wind_burst", 3);
    public static final class_5321<class_1887> field_9106 = of("impaling", 5);
    public static final class_5321<class_1887> field_9131 = of("efficiency", 5);
    public static final class_5321<class_1887> field_9130 = of("fortune", 3);
    public static final class_5321<class_1887> field_9111 = of("protection", 4);
    public static final class_5321<class_1887> field_9095 = of("fire_protection", 4);
    public static final class_5321<class_1887> field_9127 = of("respiration", 3);
    public static final class_5321<class_1887> field_9105 = of("aqua_affinity", 1);
    public static final class_5321<class_1887> field_38223 = of("swift_sneak", 3);
    public static final class_5321<class_1887> field_9129 = of("feather_falling", 4);
    public static final class_5321<class_1887> field_9128 = of("depth_strider", 3);
    private static final class_5321<class_1887> LUNGE = of("lunge", 3);

    private class_1893() {
    }

    private static class_5321<class_1887> of(String path, int maxLevel) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
        MAX_LEVELS.put(key, maxLevel);
        return key;
    }

    /** The world's enchantment registry; a world can be made without lunge. */
    public static class_2378<class_1887> registry(boolean withLunge) {
        class_2378<class_1887> registry = new class_2378<>(class_7924.field_41265);
        MAX_LEVELS.forEach((key, max) -> {
            if (withLunge || key != LUNGE) {
                class_2378.method_39197(registry, key, new class_1887(max));
            }
        });
        return registry;
    }
}

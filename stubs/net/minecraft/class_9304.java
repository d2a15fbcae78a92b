// Stand-in for Minecraft's ItemEnchantmentsComponent (host): enchantment levels by enchantment id.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public record class_9304(Map<class_2960, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public static class class_9305 {
        private final Map<class_2960, Integer> levels;

        public class_9305(class_9304 base) {
            levels = new LinkedHashMap<>(base.levels);
        }

        /**
         * Stores any level unchanged, while Minecraft removes levels below one and caps the rest
         * at 255.
         */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            levels.put(enchantment.key().id(), level);
        }

        public class_9304 method_57549() {
            return new class_9304(Collections.unmodifiableMap(new LinkedHashMap<>(levels)));
        }
    }
}

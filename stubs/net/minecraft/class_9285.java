// Stand-in for Minecraft's AttributeModifiersComponent (host).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<Entry> entries) {
    public static Builder method_57480() {
        return new Builder();
    }

    public record Entry(class_2960 attribute, class_1322 modifier, class_9274 slot) {
    }

    public static final class Builder {
        private final List<Entry> entries = new ArrayList<>();

        /**
         * Takes the attribute as a plain id, where Minecraft takes a registry entry.
         */
        public Builder method_57487(class_2960 attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new Entry(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries));
        }
    }
}

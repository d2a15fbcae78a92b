// Stand-in for Minecraft's ItemStack (host): an item with components of its own, started from the item's defaults.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * No count is kept, so a stack is empty only when its item is null, whereas Minecraft also treats
 * a zero count or air as empty.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item) {
        this.item = item;
        this.components = item == null ? new HashMap<>() : new HashMap<>(item.components);
    }

    public boolean method_7960() {
        return item == null;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31574(class_1792 other) {
        return item != null && item == other;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public <T> void method_57381(class_9331<T> type) {
        components.remove(type);
    }

    public boolean method_7951(class_2680 state) {
        class_9334.Tool tool = method_58694(class_9334.TOOL);
        return tool != null && state.method_26164(tool.mineable()) && !state.method_26164(tool.incorrectForDrops());
    }

    /**
     * Copying the empty stack gives a new stack here, not the shared empty stack that Minecraft's
     * copy returns.
     */
    public class_1799 copy() {
        class_1799 copy = new class_1799(item);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    /** The player's base damage 1 plus the stack's attack damage modifiers. */
    public float attackDamage() {
        class_9285 attributes = method_58694(class_9334.ATTRIBUTE_MODIFIERS);
        double damage = 1.0;
        for (class_9285.Entry entry : attributes == null ? List.<class_9285.Entry>of() : attributes.entries()) {
            if (entry.attribute().equals(class_5134.field_23721)) {
                damage += entry.modifier().value();
            }
        }
        return (float) damage;
    }

    /** The lines the item adds to this stack's tooltip. */
    public List<class_2561> tooltip() {
        List<class_2561> lines = new ArrayList<>();
        class_10712 display = method_58694(class_9334.field_56400);
        item.method_67187(this, new class_1792.class_9635(), display == null ? new class_10712(false, new LinkedHashSet<>()) : display,
                lines::add, class_1836.NORMAL);
        return lines;
    }
}

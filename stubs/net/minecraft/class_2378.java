// Stand-in for Minecraft's Registry (host): values by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Registration is never frozen here, so values can be added at any time, whereas Minecraft freezes
 * its registries and then refuses new entries.
 */
public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idOf = new LinkedHashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.byId.containsKey(key.id())) {
            throw new IllegalStateException("Duplicate registration of " + key.id() + " in " + registry.key.id());
        }
        registry.byId.put(key.id(), value);
        registry.idOf.put(value, key.id());
        return value;
    }

    @Override
    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    @Override
    public Optional<class_6880<T>> method_46746(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.id())).map(value -> new class_6880<>(entryKey, value));
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 getId(T value) {
        return idOf.get(value);
    }

    public Set<class_2960> ids() {
        return byId.keySet();
    }
}

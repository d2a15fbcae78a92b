// Stand-in for Minecraft's RegistryWrapper (host).
package net.minecraft;

import java.util.Optional;

public interface class_7225 {
    interface class_7226<T> {
        class_5321<? extends class_2378<T>> method_46765();

        Optional<class_6880<T>> method_46746(class_5321<T> key);
    }
}

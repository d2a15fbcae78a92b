// Stand-in for Minecraft's Block (host): its default state and the block tags it is in.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);
    final Set<class_6862<class_2248>> tags = new HashSet<>();
    final class_4970.class_2251 settings;

    public class_2248(class_4970.class_2251 settings) {
        this.settings = settings;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}

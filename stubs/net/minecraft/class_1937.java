// Stand-in for Minecraft's World (host): block states by position, the entities in it, its registries and game time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registries;
    private long time;

    public class_1937(class_5455 registries) {
        this.registries = registries;
    }

    /** The host runs a server world only. */
    public boolean method_8608() {
        return false;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        return blocks.remove(pos) != null;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public long method_75260() {
        return time;
    }

    /** One server tick: game time, then each entity's own tick. */
    public void tick() {
        time++;
        List.copyOf(entities).forEach(class_1297::tick);
    }
}

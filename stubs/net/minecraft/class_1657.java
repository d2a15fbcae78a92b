// Stand-in for Minecraft's PlayerEntity (host): inventory, cooldowns, abilities, messages, the open screen, game mode.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>();
    private final class_7399 cooldowns = new class_7399();
    private final Abilities abilities = new Abilities();
    public int abilityUpdates;
    public class_2561 message;
    public boolean messageOverlay;
    public class_1703 field_7512;
    public boolean creative;
    public boolean spectator;

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_7399 method_7357() {
        return cooldowns;
    }

    public Abilities method_31549() {
        return abilities;
    }

    public void method_7355() {
        // Only counts the calls, where Minecraft sends the abilities to the client.
        abilityUpdates++;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Only the latest message is kept, where Minecraft sends each one to the client.
        this.message = message;
        this.messageOverlay = overlay;
    }

    public boolean method_68878() {
        return creative;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    /** Cooldowns count down, then each held stack gets its item's inventory tick, equipped ones with their slot. */
    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        class_3218 world = (class_3218) method_73183();
        for (Map.Entry<class_1304, class_1799> held : List.copyOf(equipment.entrySet())) {
            if (!held.getValue().method_7960()) {
                held.getValue().method_7909().method_7888(held.getValue(), world, this, held.getKey());
            }
        }
        for (class_1799 stack : List.copyOf(inventory)) {
            stack.method_7909().method_7888(stack, world, this, null);
        }
    }

    public static final class Abilities {
        public boolean field_7478;
        public boolean field_7479;
    }
}

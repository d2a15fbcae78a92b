/*
 * On every server tick, checks each player through RalreRelItems.isWearingFullSet. A full set
 * grants flight and reapplies a fixed list of effects, and anything less takes flight away.
 * Players skipped by the method_68878 or method_7325 checks keep their flight ability untouched in
 * both directions.
 */
package com.ralrerel;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;

/**
 * Full-set armor bonuses.
 *
 * Applied only when the player is fully wearing Ralrerel armor.
 * Grants flight and refreshes the effects periodically to keep them stable.
 */
public final class RalreRelBonuses {
    private RalreRelBonuses() {
    }

    /**
     * Each effect lasts 400 ticks and is refreshed every 40 ticks. A refreshed effect therefore
     * never falls below 400 − 40 = 360 ticks left while the set stays on. Taking the set off stops
     * the refreshes, and the effects then run out within 20 seconds.
     */
    private static final int EFFECT_DURATION = 400; // ticks (20s)
    private static final int EFFECT_INTERVAL = 40;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                if (RalreRelItems.isWearingFullSet(player)) {
                    applyFullSetBonuses(player);
                } else {
                    // Runs for every player who lacks the full set, every tick. The flag check in
                    // removeFlight keeps this from sending an update each time.
                    removeFlight(player);
                }
            }
        });
    }

    private static void applyFullSetBonuses(class_3222 player) {
        enableFlight(player);

        // Flight is checked every tick, but the effects are only reapplied when field_6012 is a
        // multiple of 40. For example, they are reapplied at 80 and skipped at 81 through 119.
        if (player.field_6012 % EFFECT_INTERVAL != 0) return;

        // Effects (ambient=false, showParticles=true, showIcon=true)
        player.method_6092(new class_1293(class_1294.field_5924, EFFECT_DURATION, 2, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5907, EFFECT_DURATION, 2, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5910, EFFECT_DURATION, 2, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5904, EFFECT_DURATION, 2, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5917, EFFECT_DURATION, 5, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5918, EFFECT_DURATION, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5925, EFFECT_DURATION, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5898, EFFECT_DURATION, 3, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5914, EFFECT_DURATION, 2, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5922, EFFECT_DURATION, 0, false, true, true));
        player.method_6092(new class_1293(class_1294.field_5926, EFFECT_DURATION, 1, false, true, true));
        player.method_6092(new class_1293(class_1294.field_18980, EFFECT_DURATION, 0, false, true, true));
    }

    private static void enableFlight(class_3222 player) {
        if (player.method_68878() || player.method_7325()) {
            return;
        }

        if (!player.method_31549().field_7478) {
            player.method_31549().field_7478 = true;
            player.method_7355();
        }
    }

    private static void removeFlight(class_3222 player) {
        if (player.method_68878() || player.method_7325()) {
            return;
        }

        if (player.method_31549().field_7478) {
            player.method_31549().field_7478 = false;
            // Both flags are cleared together, so a player who takes the set off does not keep the
            // field_7479 state without the ability behind it.
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }
}

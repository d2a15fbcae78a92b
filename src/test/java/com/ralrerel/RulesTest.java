/*
 * Covers the edges each job depends on: toggle rules, stacks that are skipped, freeze anchoring
 * and release, flight flags of non-survival players, fire thorn conditions, and anvil and loot
 * limits. As in JobsTest, HostTest gives each test a fresh server and player, the test acts
 * through the player, key presses and ticks, and asserts on the resulting state. One test reboots
 * without lunge to reach the spear's other branch.
 */
package com.ralrerel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.LootTable;
import net.minecraft.class_10712;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/** The rules, branches and error paths that the jobs rest on, grouped by job. */
class RulesTest extends HostTest {
    /**
     * Reads the mode under the player's UUID, the key the toggle writes.
     */
    boolean areaOn() {
        return GodToolMode.isAreaEnabled(player.method_5667());
    }

    @Test
    void enchantingKeepsOtherHiddenComponentsAndLaterChanges() {
        class_1799 sword = stack("god_sword");
        sword.method_57379(class_9334.field_56400, new class_10712(true, new LinkedHashSet<>(List.of(class_9334.field_49641))));
        player.inventory.add(sword);
        server.tick();
        class_10712 display = sword.method_58694(class_9334.field_56400);
        // The tick appends field_49633 after the existing entry, keeping that entry first and the
        // flag true.
        assertEquals(List.of(class_9334.field_49641, class_9334.field_49633), List.copyOf(display.comp_3601()));
        assertTrue(display.comp_3600());
        // Replacing the enchantments after the first tick must survive the next tick, so a stack
        // is enchanted once and later edits stay.
        sword.method_57379(class_9334.field_49633, class_9304.field_49385);
        server.tick();
        assertEquals(class_9304.field_49385, sword.method_58694(class_9334.field_49633));
    }

    @Test
    void spearGetsFourWithoutLunge() throws Exception {
        // Reboots with lunge off; registrations stay from the first load and only the server is
        // new.
        boot(false);
        hold("god_spear");
        server.tick();
        var levels = player.method_6047().method_58694(class_9334.field_49633).levels();
        // Four instead of the five seen in godEnchantments, with minecraft:lunge absent.
        assertEquals(4, levels.size());
        assertFalse(levels.containsKey(class_2960.method_60655("minecraft", "lunge")));
    }

    @Test
    void godItemInUseIsSkippedButNotTheMace() {
        hold("god_sword");
        // A god sword in use during the tick is left unenchanted.
        player.useItem();
        server.tick();
        assertNull(player.method_6047().method_58694(class_9334.field_49633));
        hold("god_mace");
        // The mace is enchanted even while in use.
        player.useItem();
        server.tick();
        assertNotNull(player.method_6047().method_58694(class_9334.field_49633));
    }

    @Test
    void toggleNeedsAGodToolInEitherHand() {
        hold("god_sword");
        // A sword does not count for the toggle: the mode stays off and need_god_tool is sent.
        pressR();
        assertFalse(areaOn());
        assertEquals("message.ralrerel.need_god_tool", player.message.key());
        // A god hoe in slot field_6171 is enough, with the sword still in the other hand.
        player.equip(class_1304.field_6171, stack("god_hoe"));
        pressR();
        assertTrue(areaOn());
    }

    @Test
    void twoPressesInOneTickToggleTwice() {
        hold("god_axe");
        // Two presses before one tick turn the mode on then off, so each queued press counts.
        client.pressKey(82);
        client.pressKey(82);
        client.tick();
        server.tick();
        assertFalse(areaOn());
        assertEquals("message.ralrerel.area_off", player.message.key());
    }

    @Test
    void digBreaksOneBlockWithModeOffOrAnotherTool() {
        fill(class_2246.STONE, pos(-1, -1, -1), pos(1, 1, 1));
        hold("god_shovel");
        player.breakBlock(pos(0, 0, 0));
        // Mode off: the shovel breaks only the target, 26 of 27 left.
        assertEquals(26, count(class_2246.STONE, pos(-1, -1, -1), pos(1, 1, 1)));
        pressR();
        // Mode on but a sword in hand: again one block goes, 25 left.
        hold("god_sword");
        player.breakBlock(pos(1, 1, 1));
        assertEquals(25, count(class_2246.STONE, pos(-1, -1, -1), pos(1, 1, 1)));
    }

    @Test
    void timberLeavesNonLogsModeOffAndSmallTrees() {
        hold("god_axe");
        fill(class_2246.STONE, pos(0, -1, 0), pos(0, -1, 0));
        fill(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 3, 0));
        fill(class_2246.OAK_LOG, pos(5, 0, 0), pos(5, 1, 0));
        player.breakBlock(pos(0, 3, 0));
        // Mode off: breaking the top log takes only that log.
        assertEquals(3, count(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 3, 0)));
        pressR();
        player.breakBlock(pos(0, -1, 0));
        // Mode on: breaking the stone under the trunk fells nothing.
        assertEquals(3, count(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 3, 0)));
        player.breakBlock(pos(0, 0, 0));
        // Breaking a log fells the three remaining trunk logs.
        assertEquals(0, count(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 3, 0)));
        // The 2-log column at x=5, four blocks away, keeps both logs.
        assertEquals(2, count(class_2246.OAK_LOG, pos(5, 0, 0), pos(5, 1, 0)));
    }

    @Test
    void hoeTillsOneBlockWithModeOffAndPassesOnOtherBlocks() {
        hold("god_hoe");
        fill(class_2246.field_10566, pos(-1, 0, -1), pos(1, 0, 1));
        assertEquals(class_1269.field_5812, player.useOnBlock(pos(0, 0, 0)));
        // Mode off still tills the one block used on.
        assertEquals(1, count(class_2246.field_10362, pos(-1, 0, -1), pos(1, 0, 1)));
        pressR();
        fill(class_2246.STONE, pos(1, 0, 1), pos(1, 0, 1));
        // On stone the hoe returns field_5811 and tills nothing more, even in area mode.
        assertEquals(class_1269.field_5811, player.useOnBlock(pos(1, 0, 1)));
        assertEquals(1, count(class_2246.field_10362, pos(-1, 0, -1), pos(1, 0, 1)));
    }

    @Test
    void repeatedFreezeKeepsFirstAnchorAndAiFlag() {
        class_1308 mob = new class_1308(world);
        mob.method_5808(1, 0, 1, 0, 0);
        hold("god_mace");
        player.attack(mob);
        mob.method_5808(9, 0, 9, 0, 0);
        // The mob, moved to (9,0,9), is hit again by another player's mace while still frozen.
        hitByAnotherPlayersMace(mob);
        server.tick();
        // One tick later x is back to 1.0, so the first anchor holds.
        assertEquals(1.0, mob.method_73189().field_1352);
        server.tick(80);
        // 81 ticks after the first hit the mob is released with method_5987 false, so the second
        // hit did not store the frozen value as the one to restore.
        assertFalse(mob.method_5987());
    }

    @Test
    void removedEntityLeavesFreeze() {
        class_1308 mob = new class_1308(world);
        hold("god_mace");
        player.attack(mob);
        mob.remove();
        server.tick();
        // A removed mob is dropped from the freeze on the next tick.
        assertFalse(GodFreeze.isFrozen(mob));
        assertFalse(mob.method_5987());
    }

    @Test
    void maceHitByNonPlayerFreezesNothing() {
        class_1308 target = new class_1308(world);
        class_1799 mace = stack("god_mace");
        // Calls the mace's hit method directly with a class_1308 attacker; only a player attacker
        // freezes.
        mace.method_7909().method_7873(mace, target, new class_1308(world));
        assertFalse(GodFreeze.isFrozen(target));
    }

    @Test
    void frozenPlayerFellsNoTree() {
        hold("god_axe");
        pressR();
        fill(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 2, 0));
        hitByAnotherPlayersMace(player);
        // A frozen player with timber on cannot break: breakBlock fails and all three logs stay.
        assertFalse(player.breakBlock(pos(0, 0, 0)));
        assertEquals(3, count(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 2, 0)));
    }

    @Test
    void creativeAndSpectatorPlayersKeepFlightFlags() {
        var spectator = server.join();
        spectator.spectator = true;
        player.creative = true;
        for (var each : List.of(player, spectator)) {
            each.method_31549().field_7478 = true;
            each.method_31549().field_7479 = true;
        }
        // Creative and spectator players with both flags set and no god armour keep them, unlike
        // the survival case in fullSetBonus.
        server.tick();
        for (var each : List.of(player, spectator)) {
            assertTrue(each.method_31549().field_7478 && each.method_31549().field_7479);
        }
    }

    @Test
    void fireThornsNeedGodArmorAndALivingAttacker() {
        class_1308 mob = new class_1308(world);
        // The seed is on the burn side, so only the missing armour stops the fire.
        player.method_59922().setSeed(seed(0.5F, true));
        player.hurtBy(mob, 1.0F);
        assertEquals(0, mob.fireTicks);
        player.equip(class_1304.field_6169, stack("god_helmet"));
        class_1297 arrow = new class_1297(world);
        player.method_59922().setSeed(seed(0.5F, true));
        player.hurtBy(arrow, 1.0F);
        // An attacker that is a plain class_1297, not a class_1308, is not set burning even with a
        // god helmet on and a burning seed.
        assertEquals(0, arrow.fireTicks);
    }

    @Test
    void nonGodAnvilResultStays() {
        class_1706 anvil = player.openAnvil();
        anvil.method_7611(0).method_7673(stack("infinity_ingot"));
        anvil.method_7611(1).method_7673(stack("infinity_scrap"));
        server.tick();
        // With no god item in the inputs, the tick leaves the computed result in place.
        assertTrue(anvil.method_7611(2).method_7677().method_31574(item("infinity_ingot")));
    }

    @Test
    void dataPackEndCityTableGetsNoPool() {
        // A table built from a data-pack source gets no pool; only the built-in field_274 table is
        // extended.
        assertEquals(List.of(), LootTable.build(class_39.field_274, LootTableSource.DATA_PACK, world.method_30349()).pools());
    }
}

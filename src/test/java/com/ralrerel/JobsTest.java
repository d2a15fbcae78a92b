/*
 * Checks each job end to end on the host: HostTest's @BeforeEach boots a fresh server, world and
 * joined player before every test, while Start loads the mod's registrations once and all tests
 * share them. Tests act only through player actions, key presses and server ticks, then assert on
 * registries, item components and world blocks. Work done on a tick shows up only after
 * server.tick(), so each test acts, then ticks, then asserts. Random branches are pinned with
 * seed(), which returns the first seed whose first java.util.Random float lands on the wanted side
 * of a chance.
 */
package com.ralrerel;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerel.item.GodSpearItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.LootTable;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1706;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_219;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_39;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

/** One test a job of ../shared/JOBS.md, each run through the host's own actions after the start. */
class JobsTest extends HostTest {
    /**
     * Maps stacks to bare item paths in their order, so tab and loot checks compare contents and
     * order without the namespace.
     */
    static List<String> paths(List<class_1799> stacks) {
        return stacks.stream().map(stack -> class_7923.field_41178.getId(stack.method_7909()).path()).toList();
    }

    @Test
    void load() {
        // Comparing whole lists proves the namespace holds exactly one block.
        assertEquals(List.of("ralrerel:infinity_ore"), class_7923.field_41175.ids().stream()
                .filter(id -> id.namespace().equals("ralrerel")).map(class_2960::toString).toList());
        // Registration order is checked: the fifteen paths must come in exactly this sequence,
        // with nothing else in the namespace.
        assertEquals(List.of("infinity_ore", "infinity_scrap", "infinity_ingot", "infinity_upgrade_smithing_template", "god_sword",
                        "god_mace", "god_spear", "god_pickaxe", "god_axe", "god_shovel", "god_hoe", "god_helmet", "god_chestplate",
                        "god_leggings", "god_boots"),
                class_7923.field_41178.ids().stream().filter(id -> id.namespace().equals("ralrerel")).map(class_2960::path).toList());
        // The ore item must be a class_1747 wrapping the very block instance RalreRelBlocks holds.
        assertSame(RalreRelBlocks.INFINITY_ORE, ((class_1747) item("infinity_ore")).getBlock());
        assertInstanceOf(GodSpearItem.class, item("god_spear"));
        // The expected values are 80 times 11, 16, 15 and 13, in helmet, chestplate, leggings,
        // boots order.
        assertEquals(List.of(880, 1280, 1200, 1040), Stream.of("god_helmet", "god_chestplate", "god_leggings", "god_boots")
                .map(path -> stack(path).method_58694(class_9334.MAX_DAMAGE)).toList());
    }

    @Test
    void clientKey() {
        // Exactly one binding in the whole host, with code 82, the same code pressR sends.
        assertEquals(List.of("key.ralrerel.toggle_area (key 82)"), class_304.ALL.stream().map(Object::toString).toList());
    }

    @Test
    void creativeTabs() {
        List<class_1799> combat = class_7706.displayStacks(class_7706.field_40202);
        List<class_1799> tools = class_7706.displayStacks(class_7706.field_41060);
        // Tabs are compared as whole lists, so both order and the absence of extra stacks are
        // checked.
        assertEquals(List.of("god_sword", "god_mace", "god_spear", "god_helmet", "god_chestplate", "god_leggings", "god_boots"), paths(combat));
        assertEquals(List.of("god_pickaxe", "god_axe", "god_shovel", "god_hoe", "infinity_scrap", "infinity_ingot"), paths(tools));
        assertEquals(List.of("infinity_upgrade_smithing_template"), paths(class_7706.displayStacks(class_7706.field_41062)));
        assertEquals(List.of("infinity_ore"), paths(class_7706.displayStacks(class_7706.field_40743)));
        // Combat holds only god gear and the first four tool entries are the god tools, so this
        // covers every god item as the tabs show it, leaving out scrap and ingot.
        Stream.concat(combat.stream(), tools.subList(0, 4).stream()).forEach(stack -> {
            // Tab stacks come plain, with no enchantment component yet; godEnchantments shows the
            // inventory tick adds it.
            assertEquals(false, stack.method_58694(class_9334.field_49641));
            assertNull(stack.method_58694(class_9334.field_53695));
            assertNull(stack.method_58694(class_9334.field_49633));
        });
        // Index 1 of the combat list is god_mace, per the order asserted above.
        assertEquals(0.0F, combat.get(1).method_58694(class_9334.field_63635));
    }

    @Test
    void godEnchantments() {
        // Expected enchantment count per god item; the spear's 5 relies on the default boot(true)
        // with lunge.
        Map<String, Integer> counts = Map.ofEntries(entry("god_sword", 9), entry("god_mace", 7), entry("god_spear", 5),
                entry("god_pickaxe", 4), entry("god_axe", 4), entry("god_shovel", 4), entry("god_hoe", 4), entry("god_helmet", 6),
                entry("god_chestplate", 4), entry("god_leggings", 5), entry("god_boots", 5));
        // The stacks themselves are kept because the tick changes them in place and the checks
        // read those same objects.
        Map<String, class_1799> given = new HashMap<>();
        counts.keySet().forEach(path -> given.put(path, stack(path)));
        player.inventory.addAll(given.values());
        class_1799 ingot = stack("infinity_ingot");
        // A non-god item goes in as a control that must stay untouched.
        player.inventory.add(ingot);
        // One server tick gives every god stack in the inventory its components.
        server.tick();

        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
        counts.forEach((path, count) -> {
            class_1799 stack = given.get(path);
            Map<class_2960, Integer> levels = stack.method_58694(class_9334.field_49633).levels();
            assertEquals(count, levels.size(), path);
            // Each level must equal method_8183 of the matching entry in the world's class_1887
            // registry.
            levels.forEach((id, level) -> assertEquals(registry.get(id).method_8183(), level, id.toString()));
            // field_56400 must list field_49633 and nothing else on a stack that had no such
            // component before.
            assertEquals(List.of(class_9334.field_49633), List.copyOf(stack.method_58694(class_9334.field_56400).comp_3601()));
            assertEquals(false, stack.method_58694(class_9334.field_49641));
            assertNull(stack.method_58694(class_9334.field_53695));
        });
        // The sword's level map must keep these nine keys in this insertion order, so the order
        // the enchantments are applied in is checked.
        assertEquals(Stream.of(class_1893.field_9118, class_1893.field_9123, class_1893.field_9112, class_1893.field_9124,
                class_1893.field_9110, class_1893.field_9115, class_1893.field_9121, class_1893.field_9119, class_1893.field_9101)
                .map(key -> key.id()).toList(), List.copyOf(given.get("god_sword").method_58694(class_9334.field_49633).levels().keySet()));
        // Non-god items get neither component.
        assertNull(ingot.method_58694(class_9334.field_49633));
        assertNull(ingot.method_58694(class_9334.field_56400));
    }

    @Test
    void tooltips() {
        // Expected keys without the tooltip.ralrerel. prefix; the sword, spear and all armour must
        // show no lines.
        Map<String, List<String>> keys = Map.ofEntries(entry("god_pickaxe", List.of("area_mode", "pickaxe_shovel_mode")),
                entry("god_shovel", List.of("area_mode", "pickaxe_shovel_mode")), entry("god_axe", List.of("area_mode", "axe_mode")),
                entry("god_hoe", List.of("area_mode", "hoe_mode")), entry("god_mace", List.of("mace_freeze", "mace_freeze_desc")),
                entry("god_sword", List.of()), entry("god_spear", List.of()), entry("god_helmet", List.of()),
                entry("god_chestplate", List.of()), entry("god_leggings", List.of()), entry("god_boots", List.of()));
        keys.forEach((path, expected) -> {
            List<class_2561> lines = stack(path).tooltip();
            assertEquals(expected.stream().map(key -> "tooltip.ralrerel." + key).toList(), lines.stream().map(class_2561::key).toList(), path);
            // Every non-empty list here has two lines, so formatting is checked by position:
            // field_1054 first, field_1061 second.
            assertEquals(lines.isEmpty() ? List.of() : List.of(class_124.field_1054, class_124.field_1061),
                    lines.stream().map(class_2561::formatting).toList());
            // A line whose text equals its key would mean the key resolves to nothing but itself.
            lines.forEach(line -> assertNotEquals(line.key(), line.getString()));
        });
    }

    /**
     * Shared check for toggle feedback: the last message has the key, messageOverlay is set, and
     * the key resolves to other text.
     */
    void assertMessage(String key) {
        assertEquals(key, player.message.key());
        assertTrue(player.messageOverlay);
        assertNotEquals(key, player.message.getString());
    }

    @Test
    void areaModeToggle() {
        hold("god_pickaxe");
        // The mode is read back by the player's UUID, so it belongs to the player rather than the
        // stack.
        pressR();
        assertTrue(GodToolMode.isAreaEnabled(player.method_5667()));
        assertMessage("message.ralrerel.area_on");
        // A second press turns it off again, so the key toggles rather than sets.
        pressR();
        assertFalse(GodToolMode.isAreaEnabled(player.method_5667()));
        assertMessage("message.ralrerel.area_off");
    }

    @Test
    void areaDig() {
        hold("god_pickaxe");
        pressR();
        fill(class_2246.STONE, pos(-3, -3, -3), pos(3, 3, 3));
        // With area mode on, breaking the centre clears every block within 2 on each axis, the
        // 5×5×5 core.
        assertTrue(player.breakBlock(pos(0, 0, 0)));
        assertEquals(0, count(class_2246.STONE, pos(-2, -2, -2), pos(2, 2, 2)));
        // 7×7×7 − 5×5×5 = 343 − 125 = 218 shell stones remain, so the area does not reach distance
        // 3.
        assertEquals(7 * 7 * 7 - 5 * 5 * 5, count(class_2246.STONE, pos(-3, -3, -3), pos(3, 3, 3)));

        // Bedrock, and blocks the held tool is not suited to, stay.
        fill(class_2246.STONE, pos(-2, -2, -2), pos(2, 2, 2));
        fill(class_2246.BEDROCK, pos(0, -2, 0), pos(0, -2, 0));
        fill(class_2246.field_10566, pos(1, 1, 1), pos(1, 1, 1));
        player.breakBlock(pos(0, 0, 0));
        // Expected: no core stone left, the bedrock at (0,-2,0) and the field_10566 block at
        // (1,1,1) still there.
        assertEquals(List.of(0, 1, 1), List.of(count(class_2246.STONE, pos(-2, -2, -2), pos(2, 2, 2)),
                count(class_2246.BEDROCK, pos(0, -2, 0), pos(0, -2, 0)), count(class_2246.field_10566, pos(1, 1, 1), pos(1, 1, 1))));
        // Switching tools keeps the mode on; the shovel now clears field_10566 but spares the
        // stone at (1,1,1).
        hold("god_shovel");
        fill(class_2246.field_10566, pos(-2, -2, -2), pos(2, 2, 2));
        fill(class_2246.STONE, pos(1, 1, 1), pos(1, 1, 1));
        player.breakBlock(pos(0, 0, 0));
        assertEquals(List.of(0, 1), List.of(count(class_2246.field_10566, pos(-2, -2, -2), pos(2, 2, 2)),
                count(class_2246.STONE, pos(1, 1, 1), pos(1, 1, 1))));
    }

    @Test
    void timber() {
        hold("god_axe");
        pressR();
        // A 6-log trunk at x=0, then six 3-log trees at x=3, 6, …, 18, each two air blocks from
        // the next.
        fill(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 5, 0));
        for (int tree = 1; tree <= 6; tree++) {
            fill(class_2246.OAK_LOG, pos(3 * tree, 0, 0), pos(3 * tree, 2, 0));
        }
        player.breakBlock(pos(0, 0, 0));
        // The trunk and the trees from x=3 to 15 fall, 6 + 5×3 = 21 logs, so felling crosses the
        // two-block gaps.
        assertEquals(0, count(class_2246.OAK_LOG, pos(0, 0, 0), pos(15, 2, 0)));
        // The sixth tree at x=18 keeps all 3 logs, so felling stops before it.
        assertEquals(3, count(class_2246.OAK_LOG, pos(18, 0, 0), pos(18, 2, 0)));
    }

    @Test
    void areaTill() {
        hold("god_hoe");
        pressR();
        List<class_2248> soils = List.of(class_2246.field_10566, class_2246.field_10219, class_2246.field_10253, class_2246.field_10520);
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                // Soils cycle by (x+z) mod 4 over −8..8; floorMod keeps negative sums in 0..3,
                // e.g. x=−3, z=1 gives 2, field_10253.
                world.method_8652(pos(x, 0, z), soils.get(Math.floorMod(x + z, 4)).method_9564(), 3);
            }
        }
        // Blocks on the soil: two inside radius 7 and one at x=8, just outside.
        world.method_8652(pos(1, 1, 1), class_2246.field_10449.method_9564(), 3);
        world.method_8652(pos(-7, 1, 7), class_2246.field_10214.method_9564(), 3);
        world.method_8652(pos(8, 1, 0), class_2246.field_10449.method_9564(), 3);
        assertEquals(class_1269.field_5812, player.useOnBlock(pos(0, 0, 0)));
        // 15×15 = 225 tilled blocks cover −7..7.
        assertEquals(15 * 15, count(class_2246.field_10362, pos(-7, 0, -7), pos(7, 0, 7)));
        // The same 225 over −8..8 shows the ring at ±8 untouched, so the hoe reaches 7 blocks out,
        // unlike the radius 2 of digging.
        assertEquals(15 * 15, count(class_2246.field_10362, pos(-8, 0, -8), pos(8, 0, 8)));
        // Blocks standing on tilled soil inside the area are removed, while the one at x=8 stays.
        assertTrue(world.method_8320(pos(1, 1, 1)).method_26215());
        assertTrue(world.method_8320(pos(-7, 1, 7)).method_26215());
        assertTrue(world.method_8320(pos(8, 1, 0)).method_27852(class_2246.field_10449));
    }

    @Test
    void maceFreeze() {
        class_1308 mob = new class_1308(world);
        mob.method_5808(5, 0, 5, 0, 0);
        hold("god_mace");
        // The mace hit reports field_5811 while freezing the mob.
        assertEquals(class_1269.field_5811, player.attack(mob));
        // Velocity pushed after the hit must not move a frozen mob.
        mob.method_18799(new class_243(1, 0, 0));
        server.tick(79);
        // After 79 ticks the mob is still at (5,0,5) with x velocity zeroed; the 80th tick
        // releases it, so a freeze lasts 80 ticks.
        assertEquals(List.of(5.0, 0.0, 5.0, 0.0), List.of(mob.method_73189().field_1352, mob.method_73189().field_1351,
                mob.method_73189().field_1350, mob.velocity().field_1352));
        assertTrue(mob.method_5987());
        server.tick();
        assertFalse(mob.method_5987());

        // An immediate second hit from the same mace freezes nothing, which is why helper hits
        // come from another player's mace.
        player.attack(mob);
        assertFalse(mob.method_5987());

        // A frozen player breaks, uses and attacks nothing.
        hitByAnotherPlayersMace(player);
        fill(class_2246.STONE, pos(0, 0, 0), pos(0, 0, 0));
        assertFalse(player.breakBlock(pos(0, 0, 0)));
        assertTrue(world.method_8320(pos(0, 0, 0)).method_27852(class_2246.STONE));
        // Break, use on block, use item and attack each return field_5814 while frozen.
        assertEquals(class_1269.field_5814, player.useOnBlock(pos(0, 0, 0)));
        assertEquals(class_1269.field_5814, player.useItem());
        assertEquals(class_1269.field_5814, player.attack(mob));

        // A mob whose chunk unloads and loads again while it is frozen gets its AI back.
        class_1308 saved = new class_1308(world);
        hitByAnotherPlayersMace(saved);
        // Reloading a frozen mob must give one with method_5987 false, not one stuck frozen.
        assertFalse(saved.reload().method_5987());
    }

    @Test
    void fullSetBonus() {
        player.equip(class_1304.field_6169, stack("god_helmet"));
        player.equip(class_1304.field_6174, stack("god_chestplate"));
        player.equip(class_1304.field_6172, stack("god_leggings"));
        player.equip(class_1304.field_6166, stack("god_boots"));
        // After 39 ticks field_7478 is already on but no effect has been given yet.
        server.tick(39);
        assertTrue(player.method_31549().field_7478);
        assertTrue(player.effects.isEmpty());
        // The 40th tick grants twelve effects, each lasting 400 ticks.
        server.tick();
        assertEquals(Map.ofEntries(entry(class_1294.field_5924, 2), entry(class_1294.field_5907, 2), entry(class_1294.field_5910, 2),
                        entry(class_1294.field_5904, 2), entry(class_1294.field_5917, 5), entry(class_1294.field_5918, 0),
                        entry(class_1294.field_5925, 0), entry(class_1294.field_5898, 3), entry(class_1294.field_5914, 2),
                        entry(class_1294.field_5922, 0), entry(class_1294.field_5926, 1), entry(class_1294.field_18980, 0)),
                player.effects.values().stream().collect(Collectors.toMap(class_1293::effect, class_1293::amplifier)));
        assertEquals(Set.of(400), player.effects.values().stream().map(class_1293::duration).collect(Collectors.toSet()));

        // With field_7479 set and the helmet removed, one tick clears both flags, so losing the
        // set undoes what it granted.
        player.method_31549().field_7479 = true;
        player.equip(class_1304.field_6169, class_1799.field_8037);
        server.tick();
        assertFalse(player.method_31549().field_7478);
        assertFalse(player.method_31549().field_7479);
    }

    @Test
    void fireThorns() {
        player.equip(class_1304.field_6172, stack("god_leggings"));
        class_1308 burnt = new class_1308(world);
        // Seeds the player's random so its first float is below 0.5, taking the burn branch.
        player.method_59922().setSeed(seed(0.5F, true));
        // One god piece, the leggings, is enough.
        player.hurtBy(burnt, 1.0F);
        assertEquals(120, burnt.fireTicks);
        // The attacker burns 120 ticks and loses 6 health, 20 to 14, from a 1.0 hit on the player.
        assertEquals(14.0F, burnt.health);

        class_1308 spared = new class_1308(world);
        // A first float at or above 0.5 leaves the attacker unburnt and unhurt.
        player.method_59922().setSeed(seed(0.5F, false));
        player.hurtBy(spared, 1.0F);
        assertEquals(0, spared.fireTicks);
        assertEquals(20.0F, spared.health);
    }

    @Test
    void anvil() {
        class_1706 anvil = player.openAnvil();
        anvil.method_7611(0).method_7673(stack("god_sword"));
        anvil.method_7611(1).method_7673(stack("infinity_ingot"));
        // The anvil first shows the god sword as result; one server tick later the result slot is
        // empty.
        assertTrue(anvil.method_7611(2).method_7677().method_31574(item("god_sword")));
        server.tick();
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
    }

    @Test
    void oreInTheEnd() {
        Set<String> end = Set.of("the_end", "end_highlands", "small_end_islands");
        // The host's server holds five biomes, each compared to its full feature map.
        assertEquals(5, server.biomeFeatures.size());
        // The three End biomes get the placed ore at step field_13176 only; the other two get
        // nothing.
        server.biomeFeatures.forEach((biome, features) -> assertEquals(end.contains(biome.path())
                ? Map.of(class_2893.class_2895.field_13176, List.of(RalreRelWorldGen.INFINITY_ORE_PLACED)) : Map.of(), features, biome.toString()));
    }

    @Test
    void loot() {
        LootTable table = server.lootTables.get(class_39.field_274);
        assertEquals(1, table.pools().size());
        assertEquals(1.0F, table.pools().get(0).rolls.value());
        assertEquals(List.of(class_77.method_411(item("infinity_upgrade_smithing_template"))), table.pools().get(0).entries);
        // The single entry drops only when the class_219 chance of 0.6 passes.
        assertEquals(List.of(class_219.method_932(0.6F)), table.pools().get(0).conditions);
        class_5819 random = new class_5819();
        // A first float below 0.6 rolls the template; at or above 0.6 the roll gives nothing.
        random.setSeed(seed(0.6F, true));
        assertEquals(List.of("infinity_upgrade_smithing_template"), paths(table.roll(random)));
        random.setSeed(seed(0.6F, false));
        assertEquals(List.of(), table.roll(random));
    }
}

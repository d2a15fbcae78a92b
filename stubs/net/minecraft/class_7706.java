// Stand-in for Minecraft's ItemGroups (host): the tab keys, and a tab's list built by firing its modify-entries event.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_7706 {
    private static final class_5321<class_2378<class_7706>> ITEM_GROUP = class_5321.ofRegistry("item_group");
    public static final class_5321<class_7706> field_40202 = of("combat");
    public static final class_5321<class_7706> field_41060 = of("tools_and_utilities");
    public static final class_5321<class_7706> field_41062 = of("ingredients");
    public static final class_5321<class_7706> field_40743 = of("natural_blocks");

    private class_7706() {
    }

    private static class_5321<class_7706> of(String path) {
        return class_5321.method_29179(ITEM_GROUP, class_2960.method_60655("minecraft", path));
    }

    /**
     * The list comes from the modify-entries event alone, without the tab's vanilla items that the
     * game collects first.
     */
    public static List<class_1799> displayStacks(class_5321<class_7706> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.stacks();
    }
}

package com.ralrerel;

import net.fabricmc.api.ModInitializer;

public class RalreRelMod implements ModInitializer {
    public static final String MOD_ID = "ralrerel";

    @Override
    public void onInitialize() {
        // Blocks come first because item registration reads the ore block.
        RalreRelBlocks.register();
        RalreRelItems.register();
        RalreRelBonuses.register();
        // Before RalreRelEvents, so a frozen player's break is refused before the timber listener fells a tree.
        GodFreeze.register();
        RalreRelEvents.register();
        RalreRelNetworking.register();
        RalreRelWorldGen.register();
        RalreRelLoot.register();
    }
}

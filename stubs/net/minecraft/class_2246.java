// Stand-in for Minecraft's Blocks (host): the blocks that the world and the mod use.
package net.minecraft;

/**
 * Each block gets its tags when it is built and default settings, so every block but bedrock has
 * hardness 0 here; in Minecraft stone, logs and dirt take time to break, and block tags come from
 * data.
 */
public final class class_2246 {
    public static final class_2248 AIR = block();
    public static final class_2248 STONE = block(class_3481.PICKAXE_MINEABLE);
    public static final class_2248 BEDROCK = new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F));
    public static final class_2248 OAK_LOG = block(class_3481.field_15475, class_3481.AXE_MINEABLE);
    // dirt, grass block, coarse dirt, podzol, farmland
    public static final class_2248 field_10566 = block(class_3481.SHOVEL_MINEABLE);
    public static final class_2248 field_10219 = block(class_3481.SHOVEL_MINEABLE);
    public static final class_2248 field_10253 = block(class_3481.SHOVEL_MINEABLE);
    public static final class_2248 field_10520 = block(class_3481.SHOVEL_MINEABLE);
    public static final class_2248 field_10362 = block(class_3481.SHOVEL_MINEABLE);
    // short grass, tall grass, fern, large fern, then other small plants
    public static final class_2248 field_10479 = block();
    public static final class_2248 field_10214 = block();
    public static final class_2248 field_10112 = block();
    public static final class_2248 field_10313 = block();
    public static final class_2248 field_16999 = block();
    public static final class_2248 field_10251 = block();
    public static final class_2248 field_10559 = block();
    public static final class_2248 field_22121 = block();
    public static final class_2248 field_22114 = block();
    public static final class_2248 field_22125 = block();
    public static final class_2248 field_22116 = block();
    // flowers: dandelion, poppy, blue orchid, allium, azure bluet, four tulips, oxeye daisy,
    // cornflower, lily of the valley, sunflower, lilac, rose bush, peony
    public static final class_2248 field_10182 = block();
    public static final class_2248 field_10449 = block();
    public static final class_2248 field_10086 = block();
    public static final class_2248 field_10226 = block();
    public static final class_2248 field_10270 = block();
    public static final class_2248 field_10048 = block();
    public static final class_2248 field_10156 = block();
    public static final class_2248 field_10315 = block();
    public static final class_2248 field_10554 = block();
    public static final class_2248 field_9995 = block();
    public static final class_2248 field_10548 = block();
    public static final class_2248 field_10606 = block();
    public static final class_2248 field_10583 = block();
    public static final class_2248 field_10378 = block();
    public static final class_2248 field_10003 = block();
    public static final class_2248 field_10430 = block();

    private class_2246() {
    }

    @SafeVarargs
    private static class_2248 block(class_6862<class_2248>... tags) {
        class_2248 block = new class_2248(class_4970.class_2251.method_9637());
        block.tags.addAll(java.util.List.of(tags));
        return block;
    }
}

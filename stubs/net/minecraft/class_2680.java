// Stand-in for Minecraft's BlockState (host): a block's one state.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    /**
     * Only AIR counts here; Minecraft also treats cave air and void air as air.
     */
    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public float method_26214(class_1922 world, class_2338 pos) {
        return block.settings.hardness;
    }

}

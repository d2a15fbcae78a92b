// Stand-in for Minecraft's DataComponentTypes (host).
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_10712> field_56400 = new class_9331<>("tooltip_display");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override");
    public static final class_9331<Integer> field_53695 = new class_9331<>("enchantable");
    public static final class_9331<Float> field_63635 = new class_9331<>("minimum_attack_charge");
    public static final class_9331<Integer> MAX_DAMAGE = new class_9331<>("max_damage");
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = new class_9331<>("attribute_modifiers");
    public static final class_9331<Tool> TOOL = new class_9331<>("tool");

    /** A tool is suited to the blocks in its mineable tag, but not to those its material is too weak for. */
    public record Tool(class_6862<class_2248> mineable, class_6862<class_2248> incorrectForDrops) {
    }

    private class_9334() {
    }
}

// Stand-in for Minecraft's DamageSource (host): its type and its attacker, if any.
package net.minecraft;

public record class_1282(String type, class_1297 method_5529) {
}

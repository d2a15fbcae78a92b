// Stand-in for Minecraft's EquipmentAsset (host): the type of equipment asset keys.
package net.minecraft;

public interface class_10394 {
}

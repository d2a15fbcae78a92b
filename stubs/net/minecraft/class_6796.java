// Stand-in for Minecraft's PlacedFeature (host): the type of placed-feature keys; the features themselves are data files.
package net.minecraft;

public interface class_6796 {
}

// Stand-in for Minecraft's BlockView (host): what a block state's hardness is read in.
package net.minecraft;

public interface class_1922 {
}

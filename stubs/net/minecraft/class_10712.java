// Stand-in for Minecraft's TooltipDisplayComponent (host).
package net.minecraft;

import java.util.SequencedSet;

public record class_10712(boolean comp_3600, SequencedSet<class_9331<?>> comp_3601) {
}

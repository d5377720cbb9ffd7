// Stand-in for Minecraft's CustomModelDataComponent
// (net.minecraft.component.type.CustomModelDataComponent).
package net.minecraft;

import java.util.List;

public record class_9280(List<Float> floats, List<Boolean> flags, List<String> strings, List<Integer> colors) {
}

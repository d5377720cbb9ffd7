// Stand-in for Minecraft's DataComponentTypes (net.minecraft.component.DataComponentTypes).
package net.minecraft;

/**
 * Holds three keys, where the game defines many.
 */
public class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>();
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
    public static final class_9331<class_9280> field_49637 = new class_9331<>();
}

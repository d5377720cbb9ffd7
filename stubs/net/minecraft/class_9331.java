// Stand-in for Minecraft's ComponentType (net.minecraft.component.ComponentType): the key of one
// kind of data component.
package net.minecraft;

public final class class_9331<T> {
}

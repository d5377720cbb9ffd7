// Stand-in for Minecraft's NarrationMessageBuilder
// (net.minecraft.client.gui.screen.narration.NarrationMessageBuilder): only a parameter type here.
package net.minecraft;

public interface class_6382 {
}

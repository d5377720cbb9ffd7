// Stand-in for Minecraft's TextRenderer (net.minecraft.client.font.TextRenderer): only passed along.
package net.minecraft;

public class class_327 {
}

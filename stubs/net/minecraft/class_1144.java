// Stand-in for Minecraft's SoundManager (net.minecraft.client.sound.SoundManager): only passed along.
package net.minecraft;

public class class_1144 {
}

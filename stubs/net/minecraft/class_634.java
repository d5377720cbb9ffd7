// Stand-in for Minecraft's ClientPlayNetworkHandler (net.minecraft.client.network.
// ClientPlayNetworkHandler), the client's end of a play connection, joined here to a stand-in
// server end that records what reaches it and sends payloads back.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class class_634 {
    /**
     * Server end: the payloads the client sent, decoded with their registered codecs.
     */
    public final List<class_8710> received = new ArrayList<>();
    /**
     * Server end: the chat commands the client sent.
     */
    public final List<String> commands = new ArrayList<>();

    public void method_45730(String command) {
        commands.add(command);
    }

    /**
     * Server end: sends a payload through its registered codec to the client's receiver.
     */
    public void send(class_8710 payload) {
        ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().transfer(payload));
    }

    /**
     * Server end: a payload message, the lines as length-prefixed strings one after another.
     */
    public static byte[] message(String... lines) {
        ByteBuf buf = Unpooled.buffer();
        for (String line : lines) {
            class_8702.encode(buf, line, 32767);
        }
        return ByteBufUtil.getBytes(buf);
    }
}

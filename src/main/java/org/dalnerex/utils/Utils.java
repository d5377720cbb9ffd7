/*
 * Converts between wire bytes, MiniMessage markup and text values. byteArrayToStringList splits a
 * byte array into strings, while fromMinimessage chains mm and mmToJSONString: markup becomes a
 * Component, then JSON text, then a JsonElement that field_46597 decodes into a class_2561.
 */
package org.dalnerex.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;
import net.minecraft.class_2561;
import net.minecraft.class_8702;
import net.minecraft.class_8824;

@Environment(EnvType.CLIENT)
public class Utils {

    private static Gson gson = new Gson();

    // Reads consecutive length-prefixed strings until the buffer is exhausted
    public static ArrayList<String> byteArrayToStringList(byte[] message) {
        ByteBuf buf = Unpooled.copiedBuffer(message);
        ArrayList<String> result = new ArrayList<String>();
        // An empty array skips the loop and yields an empty list; each read passes 32767 as its
        // limit.
        while(buf.readableBytes() > 0) {
            result.add(class_8702.method_53012(buf, 32767));
        }
        return result;
    }

    public static Component mm(String miniMessageString) {
        return MiniMessage.miniMessage().deserialize(miniMessageString);
    }

    public static String mmToJSONString(String miniMessageString) {
        return GsonComponentSerializer.gson().serialize(mm(miniMessageString));
    }

    public static class_2561 fromMinimessage(String minimessage) {
        // getOrThrow turns a failed decode into an exception, and getFirst keeps only the decoded
        // value from the returned pair.
        return class_8824.field_46597.decode(JsonOps.INSTANCE, gson.fromJson(mmToJSONString(minimessage), JsonElement.class)).getOrThrow().getFirst();
    }
}

// Stand-in for Minecraft's StringEncoding (net.minecraft.network.encoding.StringEncoding): a VarInt
// byte length, then the string's UTF-8 bytes.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.nio.charset.StandardCharsets;

public class class_8702 {
    public static String method_53012(ByteBuf buf, int maxLength) {
        int length = readVarInt(buf);
        // Minecraft tests these three cases one at a time, each with its own message; this stub
        // merges them into one.
        if (length < 0 || length > maxLength * 3 || length > buf.readableBytes()) {
            throw new DecoderException("Bad string length " + length + " (at most " + maxLength * 3 + ", " + buf.readableBytes() + " readable)");
        }
        String string = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        if (string.length() > maxLength) {
            throw new DecoderException("The received string length is longer than maximum allowed (" + string.length() + " > " + maxLength + ")");
        }
        return string;
    }

    public static void encode(ByteBuf buf, CharSequence string, int maxLength) {
        byte[] bytes = string.toString().getBytes(StandardCharsets.UTF_8);
        // Minecraft reports an over-long byte form in bytes; this stub's message gives characters
        // in both cases.
        if (string.length() > maxLength || bytes.length > maxLength * 3) {
            throw new EncoderException("String too big (was " + string.length() + " characters, max " + maxLength + ")");
        }
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            if (shift >= 28) {
                throw new DecoderException("VarInt too big");
            }
        }
    }

    static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }
}

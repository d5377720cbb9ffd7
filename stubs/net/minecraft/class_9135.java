// Stand-in for Minecraft's PacketCodecs (net.minecraft.network.codec.PacketCodecs): the wire forms
// of an int, a boolean, a string and a byte array.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

/**
 * Minecraft's PacketCodecs declares many more codecs; this stub has only these four.
 */
public interface class_9135 {
    class_9139<ByteBuf, Integer> field_49675 = class_9139.of(ByteBuf::writeInt, ByteBuf::readInt);
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    class_9139<ByteBuf, String> field_48554 = class_9139.of((buf, string) -> class_8702.encode(buf, string, 32767),
            buf -> class_8702.method_53012(buf, 32767));
    class_9139<ByteBuf, byte[]> field_48987 = class_9139.of((buf, bytes) -> {
        class_8702.writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }, buf -> {
        int length = class_8702.readVarInt(buf);
        if (length > buf.readableBytes()) {
            throw new DecoderException("ByteArray with size " + length + " is bigger than allowed " + buf.readableBytes());
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        return bytes;
    });
}

// Stand-in for Fabric API's PayloadTypeRegistry: the payload types of one direction of the play
// connection, with their codecs, through which every payload crosses as bytes.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();

    public final Map<class_2960, class_9139<class_9129, class_8710>> codecs = new LinkedHashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        if (codecs.putIfAbsent(id.id(), (class_9139<class_9129, class_8710>) codec) != null) {
            throw new IllegalArgumentException("Packet type " + id.id() + " is already registered!");
        }
    }

    /**
     * Host: writes the payload's id and the payload through its codec, as on the wire, and reads
     * them back as the other end does.
     */
    public class_8710 transfer(class_8710 payload) {
        class_9129 buf = new class_9129();
        class_2960 id = payload.method_56479().id();
        class_9135.field_48554.encode(buf, id.toString());
        codec(id).encode(buf, payload);
        return codec(class_2960.method_12829(class_9135.field_48554.decode(buf))).decode(buf);
    }

    private class_9139<class_9129, class_8710> codec(class_2960 id) {
        class_9139<class_9129, class_8710> codec = codecs.get(id);
        if (codec == null) {
            throw new IllegalArgumentException("Unknown payload type " + id);
        }
        return codec;
    }
}

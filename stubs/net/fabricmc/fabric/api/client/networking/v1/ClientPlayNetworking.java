// Stand-in for Fabric API's ClientPlayNetworking: sends payloads through the connected network
// handler and hands payloads from the server to their global receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playS2C().codecs.containsKey(type.id())) {
            throw new IllegalArgumentException("Cannot register handler for unregistered payload type " + type.id());
        }
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static void send(class_8710 payload) {
        class_634 handler = class_310.method_1551().method_1562();
        if (handler == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        // Appends the payload, after an encode and decode round trip, to the handler's received
        // list instead of sending it over a network as Fabric API does.
        handler.received.add(PayloadTypeRegistry.playC2S().transfer(payload));
    }

    /**
     * Host: a payload that came from the server, run by its receiver.
     */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> receiver = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        if (receiver != null) {
            receiver.receive(payload, new Context(class_310.method_1551()));
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {
    }
}

// Stand-in for Minecraft's TextCodecs (net.minecraft.text.TextCodecs): reads text JSON (a string, an
// array, or an object with text and extra) into a Text.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_8824 {
    public static final Codec<class_2561> field_46597 = new Codec<>() {
        public <T> DataResult<Pair<class_2561, T>> decode(DynamicOps<T> ops, T input) {
            try {
                return DataResult.success(new Pair<>(class_2561.method_30163(read((JsonElement) input)), input));
            } catch (RuntimeException e) {
                return DataResult.error("Not a text: " + input + " (" + e.getMessage() + ")");
            }
        }
    };

    private static String read(JsonElement json) {
        StringBuilder text = new StringBuilder();
        if (json.isJsonPrimitive()) {
            return json.getAsString();
        } else if (json.isJsonArray() && !json.getAsJsonArray().isEmpty()) {
            json.getAsJsonArray().forEach(part -> text.append(read(part)));
        } else {
            // Only text and extra are read here, so translate and other non-text objects fail and
            // styles drop, where the game's codec decodes them.
            JsonObject object = json.getAsJsonObject();
            text.append(object.get("text").getAsString());
            if (object.has("extra")) {
                object.getAsJsonArray("extra").forEach(part -> text.append(read(part)));
            }
        }
        return text.toString();
    }
}

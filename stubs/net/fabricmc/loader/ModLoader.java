// Stand-in for Fabric Loader's start-up: reads every fabric.mod.json on the classpath, creates each
// entrypoint class, runs every main entrypoint's onInitialize, then every client one's
// onInitializeClient.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class ModLoader {
    public static void load() throws Exception {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        List<Object> mains = new ArrayList<>();
        List<Object> clients = new ArrayList<>();
        for (URL url : Collections.list(classLoader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                create(classLoader, entrypoints, "main", mains);
                create(classLoader, entrypoints, "client", clients);
            }
        }
        for (Object main : mains) {
            ((ModInitializer) main).onInitialize();
        }
        for (Object client : clients) {
            ((ClientModInitializer) client).onInitializeClient();
        }
    }

    private static void create(ClassLoader classLoader, JsonObject entrypoints, String kind, List<Object> into) throws ReflectiveOperationException {
        if (entrypoints == null || !entrypoints.has(kind)) {
            return;
        }
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            // Takes each entry as a plain class name with a no-argument constructor. Fabric Loader
            // also accepts entry objects with an adapter and Class::member references, and this
            // stub does not.
            into.add(classLoader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance());
        }
    }
}

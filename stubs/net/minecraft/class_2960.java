// Stand-in for Minecraft's Identifier (net.minecraft.util.Identifier): a namespace and a path,
// checked as the game checks them.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960 {
        // A bad character throws IllegalArgumentException here, where the game throws its
        // InvalidIdentifierException.
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
        }
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        try {
            return new class_2960(colon > 0 ? id.substring(0, colon) : "minecraft", id.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

// Stand-in for Minecraft's Text (net.minecraft.text.Text): keeps only the string a player reads.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_30163(String string) {
        return () -> string == null ? "" : string;
    }

    static class_2561 method_43473() {
        return method_30163("");
    }
}

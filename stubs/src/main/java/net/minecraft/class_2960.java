// Stand-in for Minecraft.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*")) {
            // Minecraft instead throws its own invalid-identifier exception, with a different
            // message.
            throw new IllegalArgumentException("Invalid identifier: " + id);
        }
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}

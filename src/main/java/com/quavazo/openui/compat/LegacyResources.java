/*
 * Parses "namespace:path" strings into ResourceLocations, returning null instead of throwing on
 * bad input. The namespace defaults to minecraft when absent.
 */
package com.quavazo.openui.compat;

import net.minecraft.util.ResourceLocation;

public final class LegacyResources {
    private LegacyResources() {}

    public static ResourceLocation tryParse(String path) {
        if (path == null) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "gui:" yields an empty path that fails the
        // pattern. Two or more colons are rejected.
        String[] parts = path.split(":", -1);
        if (parts.length > 2) {
            return null;
        }
        String namespace = parts.length == 2 ? parts[0] : "minecraft";
        String value = parts[parts.length - 1];
        // Uppercase fails both patterns: "Gui:x" returns null, while "textures/a.png" becomes
        // minecraft:textures/a.png.
        if (!namespace.matches("[a-z0-9_.-]+") || !value.matches("[a-z0-9/._-]+")) {
            return null;
        }
        return new ResourceLocation(namespace, value);
    }
}

package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;

/**
 * Stand-in for the game's client class: no game runs here. Making one is the game's start, and
 * it becomes the running client with its own font.
 */
public class Minecraft {
    private static Minecraft instance;
    public FontRenderer field_71466_p = new FontRenderer();

    public Minecraft() {
        instance = this;
    }

    // The running client, or null until one is made.
    public static Minecraft func_71410_x() {
        return instance;
    }
}

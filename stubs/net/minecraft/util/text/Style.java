package net.minecraft.util.text;

/**
 * Stand-in for the game's text style. A plain style adds no formatting code; a run may subclass
 * it to give one.
 */
public class Style {
    // The formatting code that text in this style starts with.
    public String func_150218_j() {
        return "";
    }
}

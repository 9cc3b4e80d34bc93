package net.minecraft.util.text;

/**
 * Stand-in for the game's formatting codes: only the removal of them.
 */
public class TextFormatting {
    // The text with every formatting code pair, the section sign and the char after it, removed.
    public static String func_110646_a(String text) {
        return text.replaceAll("(?s)\u00a7.", "");
    }
}

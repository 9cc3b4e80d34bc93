package net.minecraft.util.text;

/**
 * Stand-in for the game's text component: only its formatted text.
 */
public interface ITextComponent {
    // The text with its formatting codes.
    String func_150254_d();
}

/*
 * Wraps a formatted string as text that can be joined, styled and walked one code point at a time.
 * Null becomes the empty string, so text() never returns null.
 */
package com.quavazo.openui.compat;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public final class LegacyOrderedText {
    private final String text;

    public LegacyOrderedText(String text) {
        this.text = text == null ? "" : text;
    }

    public static LegacyOrderedText from(ITextComponent text) {
        return new LegacyOrderedText(text.func_150254_d());
    }

    public static LegacyOrderedText forward(String text, Style style) {
        return new LegacyOrderedText(style.func_150218_j() + text);
    }

    public static LegacyOrderedText composite(LegacyOrderedText left, LegacyOrderedText right) {
        return new LegacyOrderedText(left.text + right.text);
    }

    public String text() {
        return this.text;
    }

    public boolean accept(Visitor visitor) {
        // The visitor sees positions in the string returned by TextFormatting.func_110646_a, not
        // in the stored text, and each call gets a new default Style.
        String plain = TextFormatting.func_110646_a(this.text);
        for (int index = 0; index < plain.length(); ) {
            int codePoint = plain.codePointAt(index);
            // A false from the visitor stops the walk at once and makes accept return false.
            if (!visitor.accept(index, new Style(), codePoint)) {
                return false;
            }
            // Advancing by charCount keeps surrogate pairs together, so a supplementary character
            // reaches the visitor once and index jumps by 2.
            index += Character.charCount(codePoint);
        }
        return true;
    }

    public interface Visitor {
        boolean accept(int index, Style style, int codePoint);
    }
}

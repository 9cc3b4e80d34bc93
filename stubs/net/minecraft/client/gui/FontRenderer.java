package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.TextFormatting;

/**
 * Stand-in for the game's font: it draws nothing, and every glyph is 6 pixels wide, while a
 * formatting code pair counts nothing.
 */
public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return TextFormatting.func_110646_a(text).length() * 6;
    }

    // The longest head of the text that fits the width, or the longest tail when reverse is set.
    public String func_78262_a(String text, int width, boolean reverse) {
        for (int length = text.length(); length > 0; length--) {
            String part = reverse ? text.substring(text.length() - length) : text.substring(0, length);
            if (this.func_78256_a(part) <= width) {
                return part;
            }
        }
        return "";
    }

    // Wraps the text into lines that fit the width, broken at a space where one is in reach.
    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<String>();
        // At least one char goes on each line, so a narrow width still makes progress.
        while (text.length() > 1 && this.func_78256_a(text) > width) {
            int cut = Math.max(1, this.func_78262_a(text, width, false).length());
            int space = text.lastIndexOf(' ', cut);
            if (space > 0) {
                cut = space;
            }
            lines.add(text.substring(0, cut));
            text = text.substring(text.charAt(cut) == ' ' ? cut + 1 : cut);
        }
        lines.add(text);
        return lines;
    }
}

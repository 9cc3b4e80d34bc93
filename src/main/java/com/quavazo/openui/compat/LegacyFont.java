/*
 * Measures, trims and wraps GUI text through a Minecraft FontRenderer when one is present, and
 * otherwise falls back to fixed estimates of 6 pixels per character and a 9-pixel line height.
 * current() passes null as the font when the client lookup returns null. Every other method checks
 * that same nullable font to pick a path.
 */
package com.quavazo.openui.compat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public final class LegacyFont {
    private final FontRenderer nativeFont;
    public final int lineHeight;

    public LegacyFont(FontRenderer nativeFont) {
        this.nativeFont = nativeFont;
        this.lineHeight = nativeFont == null ? 9 : nativeFont.field_78288_b;
    }

    public static LegacyFont current() {
        return new LegacyFont(Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().field_71466_p);
    }

    public FontRenderer nativeFont() {
        return this.nativeFont;
    }

    public int width(String text) {
        // Fallback example: "hello" measures 5 * 6 = 30 pixels.
        return this.nativeFont == null ? text.length() * 6 : this.nativeFont.func_78256_a(text);
    }

    public int width(ITextComponent text) {
        return this.width(text.func_150254_d());
    }

    public int width(LegacyOrderedText text) {
        return this.width(text.text());
    }

    public String plainSubstrByWidth(String text, int maxWidth) {
        return this.plainSubstrByWidth(text, maxWidth, false);
    }

    public String plainSubstrByWidth(String text, int maxWidth, boolean reverse) {
        if (this.nativeFont != null) {
            return this.nativeFont.func_78262_a(text, Math.max(0, maxWidth), reverse);
        }
        // The fallback keeps maxWidth / 6 whole characters, clamped to 0..length. With "abcdef" at
        // width 20 it keeps 3, giving "abc", or "def" when reversed.
        int max = Math.max(0, Math.min(text.length(), maxWidth / 6));
        return reverse ? text.substring(text.length() - max) : text.substring(0, max);
    }

    public List<LegacyOrderedText> split(ITextComponent text, int width) {
        List<LegacyOrderedText> out = new ArrayList<LegacyOrderedText>();
        // Without a native font nothing is wrapped, and the whole text comes back as a single
        // line.
        if (this.nativeFont == null) {
            out.add(LegacyOrderedText.from(text));
            return out;
        }
        // Width is raised to at least 1 before wrapping, and each wrapped string becomes its own
        // LegacyOrderedText.
        for (String line : this.nativeFont.func_78271_c(text.func_150254_d(), Math.max(1, width))) {
            out.add(new LegacyOrderedText(line));
        }
        return out;
    }
}

/*
 * Checks the font wrapper in two modes: one built from null, which must estimate on its own, and
 * the current one once a client runs. Each expected width is six pixels per glyph.
 */
package com.quavazo.openui.compat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
import org.junit.BeforeClass;
import org.junit.Test;

public class LegacyFontTest {
    private static final LegacyFont FALLBACK = new LegacyFont(null);

    @BeforeClass
    public static void startClient() {
        // Runs once before every test, so current() in each of them finds a running client.
        new Minecraft();
    }

    @Test
    public void measuresThroughTheClientFont() {
        // The client's font counts a § code pair as nothing; the fallback would count it.
        LegacyFont font = LegacyFont.current();
        // The pair § c costs nothing, so three glyphs give 3 * 6 = 18; two glyphs give 12 and one
        // gives 6.
        assertEquals(18, font.width("\u00a7cabc"));
        assertEquals(12, font.width(() -> "\u00a7cab"));
        assertEquals(6, font.width(new LegacyOrderedText("\u00a7la")));
    }

    @Test
    public void fallbackEstimatesWithoutAFont() {
        assertEquals(18, FALLBACK.width("abc"));
        assertEquals(9, FALLBACK.lineHeight);
    }

    @Test
    public void trimsHeadOrTailToTheWidth() {
        // A width of 20 holds three glyphs (18), so the head is abc and the reverse tail is def; a
        // negative width gives the empty string.
        assertEquals("abc", FALLBACK.plainSubstrByWidth("abcdef", 20));
        assertEquals("def", FALLBACK.plainSubstrByWidth("abcdef", 20, true));
        assertEquals("", FALLBACK.plainSubstrByWidth("abcdef", -6));
        assertEquals("\u00a7cabc", LegacyFont.current().plainSubstrByWidth("\u00a7cabcdef", 20));
        assertEquals("\u00a7cef", LegacyFont.current().plainSubstrByWidth("abcd\u00a7cef", 12, true));
    }

    @Test
    public void splitsOnlyWithTheClientFont() {
        ITextComponent text = () -> "one two three";
        // Without a client font the text stays whole, although its 13 chars measure 78, past 30.
        assertEquals(Arrays.asList("one two three"), texts(FALLBACK.split(text, 30)));
        // The expected lines trace the client font's wrap: the head fitting 48 is eight chars, the
        // last space at or before it is at 7, so one two breaks off. At width 0 each line still
        // takes one char.
        assertEquals(Arrays.asList("one two", "three"), texts(LegacyFont.current().split(text, 48)));
        assertEquals(Arrays.asList("a", "b"), texts(LegacyFont.current().split(() -> "ab", 0)));
    }

    private static List<String> texts(List<LegacyOrderedText> lines) {
        List<String> out = new ArrayList<>();
        for (LegacyOrderedText line : lines) {
            out.add(line.text());
        }
        return out;
    }
}

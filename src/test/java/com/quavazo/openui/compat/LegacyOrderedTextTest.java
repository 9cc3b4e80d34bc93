/*
 * Checks how a visitor walks styled text: which indices and code points it sees, how a false
 * return ends the walk, and how null input, a style's code and joined parts come out as text.
 */
package com.quavazo.openui.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.text.Style;
import org.junit.Test;

public class LegacyOrderedTextTest {
    @Test
    public void visitsPlainTextByCodePoint() {
        // The § code is left out of the indices, and the surrogate pair is one visit of width 2.
        LegacyOrderedText text = LegacyOrderedText.from(() -> "\u00a7ca\uD83D\uDE00b");
        List<String> seen = new ArrayList<>();
        assertTrue(text.accept((index, style, codePoint) -> seen.add(index + ":" + codePoint)));
        // a is index 0, the emoji 128512 holds indices 1 and 2, so b is at 3.
        assertEquals(Arrays.asList("0:97", "1:128512", "3:98"), seen);
    }

    @Test
    public void falseStopsTheWalk() {
        List<Integer> seen = new ArrayList<>();
        // The visitor returns false at index 1, so c at index 2 is never seen and accept reports
        // false.
        assertFalse(new LegacyOrderedText("abc").accept((index, style, codePoint) -> seen.add(index) && index < 1));
        assertEquals(Arrays.asList(0, 1), seen);
    }

    @Test
    public void buildsFromNullStyleAndParts() {
        assertEquals("", new LegacyOrderedText(null).text());
        Style red = new Style() {
            @Override
            public String func_150218_j() {
                return "\u00a7c";
            }
        };
        LegacyOrderedText joined = LegacyOrderedText.composite(LegacyOrderedText.forward("a", red), new LegacyOrderedText("b"));
        // The red style's code heads its own part, and the plain part follows with no code.
        assertEquals("\u00a7cab", joined.text());
    }
}

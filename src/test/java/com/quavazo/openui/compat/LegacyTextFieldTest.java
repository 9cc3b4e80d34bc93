/*
 * Drives the text field through its input methods with a fallback font and a responder that
 * records each value it is sent. JUnit builds a new instance for each test, so seen and the field
 * start fresh every time.
 */
package com.quavazo.openui.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.quavazo.openui.minecraft.LegacyKeys;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class LegacyTextFieldTest {
    private final List<String> seen = new ArrayList<>();
    /**
     * The field is 50 by 20 from (10, 10), so the click at (15, 15) lands inside and the one at x
     * 100 lands outside.
     */
    private final LegacyTextField field = new LegacyTextField(new LegacyFont(null), 10, 10, 50, 20, () -> "Name");

    public LegacyTextFieldTest() {
        this.field.setResponder(this.seen::add);
    }

    @Test
    public void editsWithFocusAndTellsTheResponder() {
        assertTrue(this.field.mouseClicked(15, 15, 0));
        assertTrue(this.field.isFocused());
        this.field.charTyped('a', 0);
        this.field.charTyped('b', 0);
        assertTrue(this.field.keyPressed(LegacyKeys.translate(Keyboard.KEY_BACK, '\0'), Keyboard.KEY_BACK, 0));
        assertEquals("a", this.field.getValue());
        this.field.setValue("a");
        // The list holds the two typed values and the value after backspace; setting the same a
        // adds no entry.
        assertEquals(Arrays.asList("a", "ab", "a"), this.seen);
        assertFalse(this.field.mouseClicked(100, 15, 0));
        assertFalse(this.field.isFocused());
    }

    @Test
    public void refusesInputWhenInactiveOrInvisible() {
        this.field.setFocus(true);
        // The field is focused, yet it is expected to refuse the char when inactive and again when
        // invisible, leaving the text empty.
        this.field.active = false;
        assertFalse(this.field.charTyped('a', 0));
        this.field.active = true;
        this.field.visible = false;
        assertFalse(this.field.charTyped('a', 0));
        assertEquals("", this.field.getValue());
    }

    @Test
    public void rebuildOnResizeKeepsStateAndResponder() {
        this.field.setMaxLength(4);
        // A max length of 4 clips abcdef to abcd, and the responder's first entry is abcd.
        this.field.setValue("abcdef");
        this.field.setCursorPosition(1);
        this.field.setHighlightPos(3);
        this.field.setFocus(true);
        this.field.setWidth(120);
        this.field.height = 30;
        // The highlighted "bc" is replaced, and the max length refuses the third char.
        assertTrue(this.field.charTyped('x', 0));
        this.field.charTyped('y', 0);
        this.field.charTyped('z', 0);
        assertEquals("axyd", this.field.getValue());
        // Cursor 1 and highlight 3 span bc. x replaces bc to give axd, y fits as the fourth char
        // to give axyd, and z changes nothing, so it adds no entry.
        assertEquals(Arrays.asList("abcd", "axd", "axyd"), this.seen);
        // Inside only the rebuilt 120 by 30 field.
        assertTrue(this.field.mouseClicked(125, 35, 0));
        this.field.x = 200;
        // Moving x after the rebuild moves the hit area too: 205 lies between 200 and 320.
        assertTrue(this.field.mouseClicked(205, 15, 0));
    }
}

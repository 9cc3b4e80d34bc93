/*
 * Checks the mapping of LWJGL 2 key codes to GLFW key codes, and of held keys to a GLFW modifier
 * mask.
 */
package com.quavazo.openui.minecraft;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.gui.GuiScreen;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class LegacyKeysTest {
    @Test
    public void translatesToGlfwCodes() {
        assertEquals(65, LegacyKeys.translate(Keyboard.KEY_A, 'a'));
        assertEquals(49, LegacyKeys.translate(Keyboard.KEY_1, '1'));
        // Numpad 1 gets its own code, 321, although it types the same char as 1; a key with no
        // counterpart gives -1.
        assertEquals(321, LegacyKeys.translate(Keyboard.KEY_NUMPAD1, '1'));
        assertEquals(340, LegacyKeys.translate(Keyboard.KEY_LSHIFT, '\0'));
        assertEquals(344, LegacyKeys.translate(Keyboard.KEY_RSHIFT, '\0'));
        assertEquals(-1, LegacyKeys.translate(Keyboard.KEY_F16, '\0'));
    }

    @Test
    public void modifiersFollowTheHeldKeys() {
        assertEquals(0, LegacyKeys.modifiers());
        GuiScreen.heldKeys.add(Keyboard.KEY_RSHIFT);
        GuiScreen.heldKeys.add(Keyboard.KEY_LMENU);
        try {
            // In the GLFW mask shift is 1 and alt is 4, so right shift plus left alt gives 1 | 4 =
            // 5.
            assertEquals(5, LegacyKeys.modifiers());
        } finally {
            GuiScreen.heldKeys.clear();
        }
    }
}

/*
 * Converts LWJGL 2 keyboard input to GLFW conventions. modifiers() packs the current shift,
 * control and alt state into bit flags, and translate() maps one key code through a single switch.
 * Neither method keeps state.
 */
package com.quavazo.openui.minecraft;

import net.minecraft.client.gui.GuiScreen;
import org.lwjgl.input.Keyboard;

public final class LegacyKeys {
    private LegacyKeys() {}

    // Modifier bits: shift = 1, control = 2, alt = 4.
    public static int modifiers() {
        // The bits are OR-ed together, so shift with alt gives 1 | 4 = 5 and all three give 7.
        return (GuiScreen.func_146272_n() ? 1 : 0)
            | (GuiScreen.func_146271_m() ? 1 << 1 : 0)
            | (GuiScreen.func_175283_s() ? 1 << 2 : 0);
    }

    // Maps an LWJGL 2 key code to the matching GLFW key code, or -1 if unknown.
    public static int translate(int code, char character) {
        // Printable keys map to the ASCII code of their US-layout character, uppercase for
        // letters; non-printing keys use values from 256 up.
        switch (code) {
        // Escape opens the non-printing run at 256; Enter 257, Tab 258 and Backspace 259 follow
        // further down.
        case Keyboard.KEY_ESCAPE: return 256;
        // Digits give '1' = 49 through '9' = 57, and the 0 key comes last at 48.
        case Keyboard.KEY_1: return 49;
        case Keyboard.KEY_2: return 50;
        case Keyboard.KEY_3: return 51;
        case Keyboard.KEY_4: return 52;
        case Keyboard.KEY_5: return 53;
        case Keyboard.KEY_6: return 54;
        case Keyboard.KEY_7: return 55;
        case Keyboard.KEY_8: return 56;
        case Keyboard.KEY_9: return 57;
        case Keyboard.KEY_0: return 48;
        case Keyboard.KEY_MINUS: return 45;
        case Keyboard.KEY_EQUALS: return 61;
        case Keyboard.KEY_BACK: return 259;
        case Keyboard.KEY_TAB: return 258;
        // Letters return uppercase ASCII, so KEY_Q gives 81 ('Q') and KEY_A gives 65 ('A').
        case Keyboard.KEY_Q: return 81;
        case Keyboard.KEY_W: return 87;
        case Keyboard.KEY_E: return 69;
        case Keyboard.KEY_R: return 82;
        case Keyboard.KEY_T: return 84;
        case Keyboard.KEY_Y: return 89;
        case Keyboard.KEY_U: return 85;
        case Keyboard.KEY_I: return 73;
        case Keyboard.KEY_O: return 79;
        case Keyboard.KEY_P: return 80;
        case Keyboard.KEY_LBRACKET: return 91;
        case Keyboard.KEY_RBRACKET: return 93;
        case Keyboard.KEY_RETURN: return 257;
        // Modifiers fill 340 to 347. Left shift, control, alt and Windows take 340 to 343, and
        // their right-hand twins take 344 to 347.
        case Keyboard.KEY_LCONTROL: return 341;
        case Keyboard.KEY_A: return 65;
        case Keyboard.KEY_S: return 83;
        case Keyboard.KEY_D: return 68;
        case Keyboard.KEY_F: return 70;
        case Keyboard.KEY_G: return 71;
        case Keyboard.KEY_H: return 72;
        case Keyboard.KEY_J: return 74;
        case Keyboard.KEY_K: return 75;
        case Keyboard.KEY_L: return 76;
        case Keyboard.KEY_SEMICOLON: return 59;
        case Keyboard.KEY_APOSTROPHE: return 39;
        case Keyboard.KEY_GRAVE: return 96;
        case Keyboard.KEY_LSHIFT: return 340;
        case Keyboard.KEY_BACKSLASH: return 92;
        case Keyboard.KEY_Z: return 90;
        case Keyboard.KEY_X: return 88;
        case Keyboard.KEY_C: return 67;
        case Keyboard.KEY_V: return 86;
        case Keyboard.KEY_B: return 66;
        case Keyboard.KEY_N: return 78;
        case Keyboard.KEY_M: return 77;
        case Keyboard.KEY_COMMA: return 44;
        case Keyboard.KEY_PERIOD: return 46;
        case Keyboard.KEY_SLASH: return 47;
        case Keyboard.KEY_RSHIFT: return 344;
        // Keypad digits 0 to 9 map in order to 320 to 329. They are followed by decimal 330,
        // divide 331, multiply 332, subtract 333, add 334, enter 335 and equals 336.
        case Keyboard.KEY_MULTIPLY: return 332;
        case Keyboard.KEY_LMENU: return 342;
        case Keyboard.KEY_SPACE: return 32;
        // Caps lock, scroll lock, num lock, SysRq and pause form the 280 to 284 run.
        case Keyboard.KEY_CAPITAL: return 280;
        // Function keys are consecutive from 290, so Fn maps to 289 + n: F12 gives 301 and F15
        // gives 304.
        case Keyboard.KEY_F1: return 290;
        case Keyboard.KEY_F2: return 291;
        case Keyboard.KEY_F3: return 292;
        case Keyboard.KEY_F4: return 293;
        case Keyboard.KEY_F5: return 294;
        case Keyboard.KEY_F6: return 295;
        case Keyboard.KEY_F7: return 296;
        case Keyboard.KEY_F8: return 297;
        case Keyboard.KEY_F9: return 298;
        case Keyboard.KEY_F10: return 299;
        case Keyboard.KEY_NUMLOCK: return 282;
        case Keyboard.KEY_SCROLL: return 281;
        case Keyboard.KEY_NUMPAD7: return 327;
        case Keyboard.KEY_NUMPAD8: return 328;
        case Keyboard.KEY_NUMPAD9: return 329;
        case Keyboard.KEY_SUBTRACT: return 333;
        case Keyboard.KEY_NUMPAD4: return 324;
        case Keyboard.KEY_NUMPAD5: return 325;
        case Keyboard.KEY_NUMPAD6: return 326;
        case Keyboard.KEY_ADD: return 334;
        case Keyboard.KEY_NUMPAD1: return 321;
        case Keyboard.KEY_NUMPAD2: return 322;
        case Keyboard.KEY_NUMPAD3: return 323;
        case Keyboard.KEY_NUMPAD0: return 320;
        case Keyboard.KEY_DECIMAL: return 330;
        case Keyboard.KEY_F11: return 300;
        case Keyboard.KEY_F12: return 301;
        case Keyboard.KEY_F13: return 302;
        case Keyboard.KEY_F14: return 303;
        case Keyboard.KEY_F15: return 304;
        case Keyboard.KEY_NUMPADEQUALS: return 336;
        case Keyboard.KEY_NUMPADENTER: return 335;
        case Keyboard.KEY_RCONTROL: return 345;
        case Keyboard.KEY_DIVIDE: return 331;
        case Keyboard.KEY_SYSRQ: return 283;
        case Keyboard.KEY_RMENU: return 346;
        case Keyboard.KEY_PAUSE: return 284;
        // Navigation keys sit in 260 to 269: insert, delete, right, left, down, up, page up
        // (PRIOR), page down (NEXT), home and end.
        case Keyboard.KEY_HOME: return 268;
        case Keyboard.KEY_UP: return 265;
        case Keyboard.KEY_PRIOR: return 266;
        case Keyboard.KEY_LEFT: return 263;
        case Keyboard.KEY_RIGHT: return 262;
        case Keyboard.KEY_END: return 269;
        case Keyboard.KEY_DOWN: return 264;
        case Keyboard.KEY_NEXT: return 267;
        case Keyboard.KEY_INSERT: return 260;
        case Keyboard.KEY_DELETE: return 261;
        case Keyboard.KEY_LWIN: return 343;
        case Keyboard.KEY_RWIN: return 347;
        case Keyboard.KEY_APPS: return 348;
        // Any code without a case returns -1, which lies outside every range above, so an unmapped
        // key can be told apart from a real one.
        default: return -1;
        }
    }
}

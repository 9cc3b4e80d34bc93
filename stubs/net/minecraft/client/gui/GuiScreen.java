package net.minecraft.client.gui;

import java.util.HashSet;
import java.util.Set;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's screen: only its modifier queries. No keyboard exists here, so the keys
 * held down are kept in heldKeys, where a run presses and releases them.
 */
public class GuiScreen {
    public static final Set<Integer> heldKeys = new HashSet<Integer>();

    private static boolean held(int left, int right) {
        return heldKeys.contains(left) || heldKeys.contains(right);
    }

    public static boolean func_146272_n() {
        return held(Keyboard.KEY_LSHIFT, Keyboard.KEY_RSHIFT);
    }

    public static boolean func_146271_m() {
        return held(Keyboard.KEY_LCONTROL, Keyboard.KEY_RCONTROL);
    }

    public static boolean func_175283_s() {
        return held(Keyboard.KEY_LMENU, Keyboard.KEY_RMENU);
    }
}

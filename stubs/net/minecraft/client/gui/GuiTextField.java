package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the game's text field: it keeps the text, cursor, highlight, focus and max length
 * and edits them as the game does, but draws nothing, so the font, colours, border, visibility and
 * cursor blink are not kept.
 */
public class GuiTextField {
    private final int id;
    public int field_146209_f;
    public int field_146210_g;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    // The other end of the selection; equal to the cursor when nothing is highlighted.
    private int highlight;
    private boolean focused;
    private boolean enabled = true;
    private GuiPageButtonList.GuiResponder responder;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.width = width;
        this.height = height;
    }

    public void func_146178_a() {
    }

    public void func_175207_a(GuiPageButtonList.GuiResponder responder) {
        this.responder = responder;
    }

    public String func_146179_b() {
        return this.text;
    }

    // Clips the text to the max length and puts the cursor at its end, telling no responder.
    public void func_146180_a(String text) {
        this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        this.func_146190_e(this.text.length());
    }

    public int func_146198_h() {
        return this.cursor;
    }

    public void func_146190_e(int pos) {
        this.cursor = Math.max(0, Math.min(this.text.length(), pos));
        this.func_146199_i(this.cursor);
    }

    public int func_146186_n() {
        return this.highlight;
    }

    public void func_146199_i(int pos) {
        this.highlight = Math.max(0, Math.min(this.text.length(), pos));
    }

    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
        if (this.text.length() > maxLength) {
            this.text = this.text.substring(0, maxLength);
            this.cursor = Math.min(this.cursor, maxLength);
            this.highlight = Math.min(this.highlight, maxLength);
        }
    }

    public void func_146185_a(boolean bordered) {
    }

    public void func_146193_g(int color) {
    }

    public void func_146204_h(int color) {
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return this.focused;
    }

    public void func_146189_e(boolean visible) {
    }

    public void func_146184_c(boolean enabled) {
        this.enabled = enabled;
    }

    // Handles a typed char or a key code; returns whether it handled it.
    public boolean func_146201_a(char c, int keyCode) {
        if (!this.focused || !this.enabled) {
            return false;
        }
        int start = Math.min(this.cursor, this.highlight);
        int end = Math.max(this.cursor, this.highlight);
        if (keyCode == Keyboard.KEY_BACK) {
            // Without a highlight, the char before the cursor goes.
            this.replace(start == end ? Math.max(0, start - 1) : start, end, "");
            return true;
        }
        if (c == '\0' || Character.isISOControl(c) || c == '\u00a7') {
            return false;
        }
        // The char goes in only where the max length leaves room, once the highlight is gone.
        boolean room = this.text.length() - (end - start) < this.maxLength;
        this.replace(start, end, room ? String.valueOf(c) : "");
        return true;
    }

    private void replace(int start, int end, String insert) {
        String previous = this.text;
        this.text = previous.substring(0, start) + insert + previous.substring(end);
        this.func_146190_e(start + insert.length());
        if (!this.text.equals(previous) && this.responder != null) {
            this.responder.func_175319_a(this.id, this.text);
        }
    }

    // Focuses the field when the point is inside it and unfocuses it otherwise.
    public boolean func_146192_a(int mouseX, int mouseY, int button) {
        boolean inside = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.width
            && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.height;
        this.func_146195_b(inside);
        return inside;
    }
}

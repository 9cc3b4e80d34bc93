/*
 * Adapts a GuiTextField to the LegacyWidget model, where callers change the public position, size,
 * visible and active fields directly. Those fields reach the native field only through sync(),
 * which the key, character and mouse handlers run first; the other methods act on the current
 * native field as it is. The length, border and color setters apply their value and also keep a
 * copy, because a resize replaces the native field and the copies are replayed onto the new one.
 * Text changes reach the responder through the native string callback and through setValue.
 */
package com.quavazo.openui.compat;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiPageButtonList;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.text.ITextComponent;

public final class LegacyTextField extends LegacyWidget {
    private GuiTextField field;
    private final LegacyFont font;
    private Consumer<String> responder = value -> {};
    /**
     * Size the current native field was built with; sync compares these with width and height to
     * decide whether to rebuild.
     */
    private int nativeWidth;
    private int nativeHeight;
    /**
     * Copies of the last applied settings, replayed onto a rebuilt native field.
     */
    private int maxLength = 32;
    private int textColor = 14737632;
    private int disabledColor = 7368816;
    private boolean bordered = true;

    public LegacyTextField(LegacyFont font, int x, int y, int width, int height, ITextComponent initialText) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.nativeWidth = width;
        this.nativeHeight = height;
        this.field = new GuiTextField(0, font.nativeFont(), x, y, width, height);
        // The callback reads this.responder at call time, so a later setResponder needs no
        // re-registration. The boolean and float callbacks are ignored.
        this.field.func_175207_a(new GuiPageButtonList.GuiResponder() {
            public void func_175321_a(int entryID, boolean value) { }
            public void func_175320_a(int entryID, float value) { }
            public void func_175319_a(int entryID, String value) {
                LegacyTextField.this.responder.accept(value);
            }
        });
    }

    // The native field has a fixed size, so it is rebuilt with its state when the size changes.
    private void sync() {
        if (this.width != this.nativeWidth || this.height != this.nativeHeight) {
            String value = this.field.func_146179_b();
            int cursor = this.field.func_146198_h();
            int highlight = this.field.func_146186_n();
            boolean focused = this.field.func_146206_l();
            this.field = new GuiTextField(0, this.font.nativeFont(), this.x, this.y, this.width, this.height);
            this.nativeWidth = this.width;
            this.nativeHeight = this.height;
            this.field.func_146203_f(this.maxLength);
            this.field.func_146185_a(this.bordered);
            this.field.func_146193_g(this.textColor);
            this.field.func_146204_h(this.disabledColor);
            this.field.func_146180_a(value);
            // Cursor and highlight are restored after the value because they are positions inside
            // it.
            this.field.func_146190_e(cursor);
            this.field.func_146199_i(highlight);
            this.field.func_146195_b(focused);
            // The new field needs its own callback; without it, typing after a resize would no
            // longer reach the responder.
            this.field.func_175207_a(new GuiPageButtonList.GuiResponder() {
                public void func_175321_a(int entryID, boolean value) { }
                public void func_175320_a(int entryID, float value) { }
                public void func_175319_a(int entryID, String text) {
                    LegacyTextField.this.responder.accept(text);
                }
            });
        }
        // Position, visibility and active state are copied on every sync, so moving a field
        // without resizing it never rebuilds it.
        this.field.field_146209_f = this.x;
        this.field.field_146210_g = this.y;
        this.field.func_146189_e(this.visible);
        this.field.func_146184_c(this.active);
    }

    public void tick() {
        this.field.func_146178_a();
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public String getValue() {
        return this.field.func_146179_b();
    }

    public void setValue(String value) {
        String previous = this.field.func_146179_b();
        this.field.func_146180_a(value);
        // Comparing with what the field holds after setting, rather than with the argument, fires
        // the responder only on a real change, so setting the same text twice notifies once.
        if (!previous.equals(this.field.func_146179_b())) {
            this.responder.accept(this.field.func_146179_b());
        }
    }

    public void setCursorPosition(int pos) {
        this.field.func_146190_e(pos);
    }

    public int getCursorPosition() {
        return this.field.func_146198_h();
    }

    public void setHighlightPos(int pos) {
        this.field.func_146199_i(pos);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        this.field.func_146203_f(maxLength);
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
        this.field.func_146185_a(bordered);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.field.func_146193_g(textColor);
    }

    public void setTextColorUneditable(int textColor) {
        this.disabledColor = textColor;
        this.field.func_146204_h(textColor);
    }

    public void setFocus(boolean focus) {
        this.field.func_146195_b(focus);
    }

    public boolean isFocused() {
        return this.field.func_146206_l();
    }

    /**
     * setX and setWidth only store the value; the native field sees it at the next key, character
     * or mouse call.
     */
    public void setX(int x) {
        this.x = x;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean keyPressed(int key, int scancode, int modifiers) {
        this.sync();
        // sync runs before the checks, so pending changes apply even when input is ignored, and a
        // hidden or inactive field never passes the event on. The native handler gets '\0' as the
        // character, plus the scancode.
        return this.active && this.visible && this.field.func_146201_a('\0', scancode);
    }

    public boolean charTyped(char character, int scancode) {
        this.sync();
        return this.active && this.visible && this.field.func_146201_a(character, 0);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        this.sync();
        return this.active && this.visible && this.field.func_146192_a((int) mouseX, (int) mouseY, button);
    }
}

package net.minecraft.client.gui;

/**
 * Stand-in for the game's paged button list: only the responder interface it declares is used.
 */
public class GuiPageButtonList {
    public interface GuiResponder {
        void func_175321_a(int id, boolean value);

        void func_175320_a(int id, float value);

        void func_175319_a(int id, String value);
    }
}

import com.quavazo.openui.compat.LegacyFont;
import com.quavazo.openui.compat.LegacyOrderedText;
import com.quavazo.openui.compat.LegacyResources;
import com.quavazo.openui.compat.LegacyTextField;
import com.quavazo.openui.minecraft.LegacyKeys;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.Style;

import org.lwjgl.input.Keyboard;

/**
 * Plays a 1.12 mod's screen: the host's part is only starting the client, the rest goes through
 * the library, and everything printed is what the library computed.
 */
public class OpenUiExample {
    public static void main(String[] args) {
        String label = "\u00a7lName:";
        System.out.println("width before the client: " + LegacyFont.current().width(label));
        // The game's start: from here on a client with its own font is running.
        new Minecraft();
        LegacyFont font = LegacyFont.current();
        System.out.println("width with the client: " + font.width(label));

        LegacyTextField field = new LegacyTextField(font, 10, 10, 60, 20, () -> label);
        field.setResponder(value -> System.out.println("responder: " + value));
        System.out.println("click inside: " + field.mouseClicked(15, 15, 0));
        for (char c : "Steve".toCharArray()) {
            field.charTyped(c, 0);
        }
        field.keyPressed(LegacyKeys.translate(Keyboard.KEY_BACK, '\0'), Keyboard.KEY_BACK, LegacyKeys.modifiers());
        // A wider field is rebuilt at the next input, keeping its text and focus.
        field.setWidth(120);
        field.charTyped('!', 0);
        System.out.println("value: " + field.getValue());

        System.out.println("tryParse(\"openui:textures/gui/field.png\"): " + LegacyResources.tryParse("openui:textures/gui/field.png"));
        System.out.println("tryParse(\"Bad:Name\"): " + LegacyResources.tryParse("Bad:Name"));

        Style bold = new Style() {
            @Override
            public String func_150218_j() {
                return "\u00a7l";
            }
        };
        LegacyOrderedText text = LegacyOrderedText.composite(LegacyOrderedText.forward("Hi", bold), new LegacyOrderedText(" \u00a7cthere"));
        StringBuilder seen = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            seen.append(index).append('=').appendCodePoint(codePoint).append(' ');
            return true;
        });
        System.out.println("visited: " + seen.toString().trim());
    }
}

// Stand-in for Readium's KeyEvent(type, android KeyEvent) factory: key code name, modifiers from the meta state, typed character.
package w3;

import android.view.KeyEvent;

import java.util.HashSet;
import java.util.Set;

import app.input.KeyAction;
import app.input.KeyEvent2;
import app.input.ModifierKey;

/**
 * Maps an Android event to KeyEvent2: pressed modifiers, key code name, typed character or null.
 */
public final class KeyEventConverter {
    private KeyEventConverter() {
    }

    public static KeyEvent2 convert(KeyAction type, KeyEvent event) {
        Set<ModifierKey> modifiers = new HashSet<>();
        if (event.isAltPressed()) modifiers.add(ModifierKey.Alt);
        if (event.isCtrlPressed()) modifiers.add(ModifierKey.Control);
        if (event.isMetaPressed()) modifiers.add(ModifierKey.Meta);
        if (event.isShiftPressed()) modifiers.add(ModifierKey.Shift);
        int unicode = event.getUnicodeChar();
        String characters = unicode != 0 ? new String(Character.toChars(unicode)) : null;
        return new KeyEvent2(type, KeyEvent.keyCodeToString(event.getKeyCode()), modifiers, characters);
    }
}

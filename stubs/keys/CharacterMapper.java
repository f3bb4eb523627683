// Stand-in for Flutter's KeyboardManager.CharacterCombiner: applies a pending dead key (combining accent) to the next character.
package keys;

import android.view.KeyCharacterMap;

public final class CharacterMapper {
    private int combiningCharacter;

    public Character combine(int newCharacterCodePoint) {
        char complexCharacter = (char) newCharacterCodePoint;
        boolean isCombining = (newCharacterCodePoint & KeyCharacterMap.COMBINING_ACCENT) != 0;
        if (isCombining) {
            int plainCodePoint = newCharacterCodePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            combiningCharacter = combiningCharacter != 0 ? KeyCharacterMap.getDeadChar(combiningCharacter, plainCodePoint) : plainCodePoint;
        } else if (combiningCharacter != 0) {
            int combined = KeyCharacterMap.getDeadChar(combiningCharacter, newCharacterCodePoint);
            if (combined > 0) {
                complexCharacter = (char) combined;
            }
            combiningCharacter = 0;
        }
        return complexCharacter;
    }
}

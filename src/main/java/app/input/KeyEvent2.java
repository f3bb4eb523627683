/*
 * Value object for one key event: an action, an optional code string, a modifier set and optional
 * typed characters, with equality and hashing over all four fields. Only type and modifiers are
 * null-checked at construction. KeyEventView builds these through KeyEventConverter and hands them
 * to InputListener.onKey.
 */
package app.input;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEvent2 {

    public final KeyAction type;

    public final String code;

    /**
     * equals compares this as a Set, so two events match when their modifiers hold the same
     * elements, whatever their iteration order.
     */
    public final Set modifiers;

    public final String characters;

    public KeyEvent2(KeyAction type, String code, Set modifiers, String characters) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");

        this.type = type;
        this.code = code;
        this.modifiers = modifiers;
        this.characters = characters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyEvent2)) return false;

        if (type != ((KeyEvent2) o).type) return false;
        if (!Intrinsics.areEqual(code, ((KeyEvent2) o).code)) return false;
        if (!Intrinsics.areEqual(modifiers, ((KeyEvent2) o).modifiers)) return false;
        if (!Intrinsics.areEqual(characters, ((KeyEvent2) o).characters)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = type.hashCode();
        hash = ((hash * 31) + (code != null ? code.hashCode() : 0));
        hash = ((hash * 31) + modifiers.hashCode());
        // code and characters may be null and then hash to 0, matching the null-tolerant
        // comparisons in equals.
        hash = ((hash * 31) + (characters != null ? characters.hashCode() : 0));
        return hash;
    }

    @Override
    public final String toString() {
        // The code is nested as its own Key part, and the label reads KeyEvent, e.g.
        // KeyEvent(type=Down, key=Key(code=null), modifiers=[], characters=null).
        Object key = "Key(code=" + code + ")";
        return "KeyEvent(type=" + type + ", key=" + key + ", modifiers=" + modifiers + ", characters=" + characters + ")";
    }
}

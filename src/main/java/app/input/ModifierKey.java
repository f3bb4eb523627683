/*
 * Four modifier keys that can be held during a key event.
 */
package app.input;

public enum ModifierKey {
    Alt,
    Control,
    Meta,
    Shift
}

/*
 * Two key actions, for a key being pressed or released.
 */
package app.input;

public enum KeyAction {
    Down,
    Up
}

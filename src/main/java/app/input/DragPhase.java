/*
 * Three phases of a drag gesture: start, move and end.
 */
package app.input;

public enum DragPhase {
    Start,
    Move,
    End
}

/*
 * Receives tap, drag and key events; each handler returns a boolean.
 */
package app.input;

public interface InputListener {

    boolean onTap(TapEvent event);

    boolean onDrag(DragEvent event);

    boolean onKey(KeyEvent2 event);
}

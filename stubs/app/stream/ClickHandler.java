// Stand-in for a CameraX merged class (app.stream.ClickHandler, chosen by kind): 0 = the option matcher copying a config's
// options, 4 = the image-available listener that a forwarding ImageReaderProxy registers.
package app.stream;

public class ClickHandler implements H.i0_2 {
    public final Object owner;
    public final Object source;
    public final int kind;

    public ClickHandler(Object owner, Object source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }
}

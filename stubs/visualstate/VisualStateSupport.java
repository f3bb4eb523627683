// Stand-in for the visual-state request id constant the EPUB page fragment passes (0).
package visualstate;

public final class VisualStateSupport {
    public static final int REQUEST_ID = 0;

    private VisualStateSupport() {
    }
}

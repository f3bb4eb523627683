// Stand-in for the PDF navigator's on-render listener: the fragment that owns it and the page to show first.
package app.viewer;

public final class FitOnRenderListener {
    public final Object owner;
    public final int page;

    public FitOnRenderListener(Object owner, int page) {
        this.owner = owner;
        this.page = page;
    }
}

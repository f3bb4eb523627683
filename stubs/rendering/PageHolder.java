// Stand-in for the PDF viewer's per-page holder: document, source, page position, renderer and a callback.
package rendering;

public class PageHolder {
    public final model.Document document;
    public final content.Source source;
    public final int position;
    public final PageRenderer renderer;
    public final Object callback;

    public PageHolder(model.Document document, content.Source source, int position, PageRenderer renderer, Object callback) {
        this.document = document;
        this.source = source;
        this.position = position;
        this.renderer = renderer;
        this.callback = callback;
    }
}

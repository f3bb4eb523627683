// Merged lambda class PendingReply(kind) used as a UnaryFunction. Kinds 4 and 5 are the app's: they set the EPUB view's WebView background (ReadiumNavView).
// Kind 18 maps accessModeSufficient items (Readium); made with no kind, it stands for a Readium service factory type (an argument of Publication.ServicesBuilder).
package app.reader.webview;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.accessibility.MetaItem;
import app.metadata.AccessMode;
import functional.UnaryFunction;

/**
 * The no-argument constructor sets kind -1, which no case matches, so calling invoke on an
 * instance made without a kind always throws IllegalStateException.
 */
public class PendingReply implements UnaryFunction {
    public final int kind;

    public PendingReply() {
        this.kind = -1;
    }

    public PendingReply(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                // The nav view's image background: the WebView draws over it transparently.
                ((android.webkit.WebView) arg).setBackgroundColor(android.graphics.Color.TRANSPARENT);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Back from an image background to a colour: the WebView's default white background.
                ((android.webkit.WebView) arg).setBackgroundColor(android.graphics.Color.WHITE);
                return kotlin.Unit.INSTANCE;
            case 18: {
                // Each item's comma-separated modes make one set; empty sets are left out.
                Set<Set<AccessMode>> sufficient = new LinkedHashSet<>();
                for (Object item : (List) arg) {
                    Set<AccessMode> modes = new LinkedHashSet<>();
                    // split(",") drops trailing empty strings, and the trim check drops the
                    // remaining blank pieces, so "a,,b," yields modes a and b.
                    for (String mode : ((MetaItem) item).value.split(",")) {
                        if (!mode.trim().isEmpty()) modes.add(new AccessMode(mode.trim()));
                    }
                    if (!modes.isEmpty()) sufficient.add(modes);
                }
                return sufficient;
            }
            default:
                throw new IllegalStateException("PendingReply kind " + kind);
        }
    }
}

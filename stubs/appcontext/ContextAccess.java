// Stand-in for Readium's PdfiumDocumentFactory under the name ReadiumDependencyFactory uses: the PDF factory the parser is given (EPUBs don't use it).
package appcontext;

import android.content.Context;

public class ContextAccess {
    private final Context context;

    public ContextAccess(Context context) {
        this.context = context;
    }
}

// Stand-in for Readium's HtmlDecorationTemplates: templates keyed by decoration style class.
package decoration;

import java.util.Map;

public final class DecorationStyle {
    public final Map styles;

    public DecorationStyle(Map styles) {
        this.styles = styles;
    }
}

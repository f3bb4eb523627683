// Stand-in name for Readium's HtmlDecorationTemplates (decor.DecorationStyle) as NavigatorConfig takes it.
package decoration;

import java.util.Map;

public final class DecorationStyle extends decor.DecorationStyle {
    public DecorationStyle(Map styles) {
        super(styles);
    }
}

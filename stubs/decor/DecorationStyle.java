// Stand-in for Readium's HtmlDecorationTemplates: styles by decoration class, serialisable to JSON.
package decor;

import java.util.Map;

import kotlin.reflect.KClass;

import org.json.JSONObject;

public abstract class DecorationStyle {
    public Map<KClass<?>, Style> styles;

    public Map<KClass<?>, Style> getStyles() {
        return styles;
    }

    public abstract JSONObject toJson();

    public static class Style {
        public Template template;

        public Template getTemplate() {
            return template;
        }
    }

    public interface Template {
        String render(DecorationItem decoration);
    }
}

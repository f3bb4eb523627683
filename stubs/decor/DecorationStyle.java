// Stand-in for Readium's HtmlDecorationTemplates: styles by decoration class, serialisable to JSON.
package decor;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.KClass;

import org.json.JSONObject;

public class DecorationStyle {
    public Map<KClass<?>, Style> styles;

    public DecorationStyle(Map<KClass<?>, Style> styles) {
        this.styles = styles;
    }

    public Map<KClass<?>, Style> getStyles() {
        return styles;
    }

    /** Each style under its decoration class's qualified name. */
    public JSONObject toJson() {
        Map<String, Object> byName = new LinkedHashMap<>();
        for (Map.Entry<KClass<?>, Style> entry : styles.entrySet()) {
            // This stub puts the Style object itself under each name, where Readium puts each
            // template's own JSON form.
            byName.put(entry.getKey().getQualifiedName(), entry.getValue());
        }
        return new JSONObject(byName);
    }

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

// Stand-in for a merged Flutter class (obfuscated B.V_2, chosen by kind): channel handlers (7 platform_views, 9 sensitivecontent),
// the keyboard channel's holder (b = the keyboard manager) and the localization plugin (H = getStringResource, target = Context).
package B;

import android.content.Context;
import android.content.res.Configuration;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Locale;

public class V_2 implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final Object target;
    public Object b;

    public V_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The stand-in serves none of these engine channels' methods. */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }

    /** getStringResource: the app's string resource named key, in locale when given; null when there is none. */
    public String H(String key, String locale) {
        Context context = (Context) target;
        if (locale != null) {
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(Locale.forLanguageTag(locale));
            context = context.createConfigurationContext(config);
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getResources().getString(id) : null;
    }
}

// Stand-in for Flutter's NavigationChannel default handler (obfuscated n9.f_2, kind 1): replies success(null) to every call.
package n9;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class f_2 implements MethodChannel.MethodCallHandler {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(null);
    }
}

package net.soltetor.app;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startRegistersTheReadiumChannel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        DartExecutor dart = controller.get().getFlutterEngine().getDartExecutor();
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.invokeMethod("net.soltetor.app/readium", "getSpineInfo", null, new MethodChannel.Result() {
            @Override public void success(Object result) { reply.set(result); }
            @Override public void error(String code, String message, Object details) { reply.set(code); }
            @Override public void notImplemented() { reply.set("notImplemented"); }
        });
        assertEquals(0, ((Map<?, ?>) reply.get()).get("count"));
    }
}

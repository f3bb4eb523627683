/*
 * Builds MainActivity through Robolectric's full setup and checks that the app wires its Flutter
 * bindings onto the engine. The readium method channel must answer getSpineInfo, the other four
 * method channels and the readium_events channel must have handlers of the expected kinds, and the
 * three readium view types must have factories registered.
 */
package net.soltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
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
        // The reply is read right after invokeMethod, without idling the looper, so the handler
        // must answer on this thread. An error or notImplemented leaves a String there, and the
        // cast below then fails the test.
        dart.invokeMethod("net.soltetor.app/readium", "getSpineInfo", null, new MethodChannel.Result() {
            @Override public void success(Object result) { reply.set(result); }
            @Override public void error(String code, String message, Object details) { reply.set(code); }
            @Override public void notImplemented() { reply.set("notImplemented"); }
        });
        assertEquals(0, ((Map<?, ?>) reply.get()).get("count"));
        // Every other channel and the three view factories are registered too.
        for (String ch : new String[] {"one_tap_auth", "qq_auth", "apk_install", "file_intent"}) {
            // getMessageHandler gives back the handler object itself, so its type shows which kind
            // of channel the app registered under each name.
            assertTrue(ch, dart.getMessageHandler("net.soltetor.app/" + ch) instanceof MethodChannel.MethodCallHandler);
        }
        assertTrue(dart.getMessageHandler("net.soltetor.app/readium_events") instanceof EventChannel.StreamHandler);
        FlutterEngine engine = controller.get().getFlutterEngine();
        // Cast to PlatformViewRegistryImpl to reach getFactory, which looks a factory up by its
        // view type.
        PlatformViewRegistryImpl views = (PlatformViewRegistryImpl) engine.getPlatformViewsController().getRegistry();
        for (String type : new String[] {"readium_navigator", "readium_pdf_navigator", "readium_view"}) {
            assertNotNull(type, views.getFactory("net.soltetor.app/" + type));
        }
        // Takes the activity through the rest of its lifecycle so the test ends with it destroyed.
        controller.pause().stop().destroy();
    }
}

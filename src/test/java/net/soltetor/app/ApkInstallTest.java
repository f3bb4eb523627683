/*
 * Robolectric tests that call the apk_install method channel from the Dart side of a real
 * MainActivity engine. They check either the installer intent the activity started or the error
 * answer it returned. Each test builds its own activity and tears it down at the end.
 */
package net.soltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 10: net.soltetor.app/apk_install hands an APK to the installer through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallTest {
    /**
     * Returns whatever the handler answered before invokeMethod came back, or null if nothing
     * answered by then. An error is folded into "code: message", the form the second test compares
     * against.
     */
    private static Object call(DartExecutor dart, String method, Object args) {
        Object[] out = {null};
        dart.invokeMethod("net.soltetor.app/apk_install", method, args, new MethodChannel.Result() {
            @Override public void success(Object r) { out[0] = r; }
            @Override public void error(String c, String m, Object d) { out[0] = c + ": " + m; }
            @Override public void notImplemented() { out[0] = "notImplemented"; }
        });
        return out[0];
    }

    @Test
    public void installApkStartsTheInstallerWithAGrantedContentUri() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        File apk = new File(c.get().getCacheDir(), "update.apk");
        // An empty file is enough here; only its path is sent to Dart.
        apk.createNewFile();
        assertEquals(true, call(c.get().getFlutterEngine().getDartExecutor(), "installApk", Map.of("path", apk.getPath())));
        Intent started = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The expected URI is the provider authority, then the cache path name, then the file name
        // of the APK in cacheDir.
        assertEquals("content://net.soltetor.app.fileprovider/cache/update.apk", started.getData().toString());
        assertEquals("application/vnd.android.package-archive", started.getType());
        // Masking with the flag checks that read permission is granted whatever other flags the
        // intent also carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        c.pause().stop().destroy();
    }

    @Test
    public void badCallsAreRefused() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        DartExecutor dart = c.get().getFlutterEngine().getDartExecutor();
        // A path of only a space counts as missing, and a path to no file is refused with the path
        // in the message. The last assertion checks that none of these calls started an activity.
        assertEquals("INVALID: path required", call(dart, "installApk", Map.of("path", " ")));
        assertEquals("INSTALL_FAILED: APK not found: /nope.apk", call(dart, "installApk", Map.of("path", "/nope.apk")));
        // A method the channel does not know is answered notImplemented rather than as an error.
        assertEquals("notImplemented", call(dart, "update", null));
        // A handler's exception reaches Dart as Flutter's "error" answer, not as a crash.
        assertTrue(((String) call(dart, "installApk", Map.of("path", 5))).startsWith("error: class java.lang.Integer cannot be cast"));
        assertEquals(null, shadowOf(c.get()).getNextStartedActivity());
        c.pause().stop().destroy();
    }
}

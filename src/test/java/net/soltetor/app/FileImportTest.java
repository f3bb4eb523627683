/*
 * Robolectric tests of how MainActivity takes in VIEW and SEND intents. The shared file is copied
 * into cacheDir/import_temp, and its path reaches Dart exactly once: pushed as onFileReceived or
 * pulled by getPendingFile, never both. A second MainActivity instance instead forwards its intent
 * and finishes. Docs is a provider that only supplies a display name, book copies the sample EPUB
 * under a given name, and received and pull watch the two directions of the file channel.
 */
package net.soltetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.OpenableColumns;
import java.io.ByteArrayInputStream;
import android.net.Uri;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 2: file intents are copied to cacheDir/import_temp and handed to Dart on net.soltetor.app/file_intent. */
@RunWith(RobolectricTestRunner.class)
public class FileImportTest {
    private static final String CHANNEL = "net.soltetor.app/file_intent";

    /** A sharing app's provider: the name is only in the DISPLAY_NAME column. */
    public static class Docs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its projection, returns one row holding only DISPLAY_NAME, so the
         * copy is named from here rather than from the URI.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor m = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            m.addRow(new Object[] {"Novel.mobi"});
            return m;
        }
        /**
         * Gives no MIME type for any URI.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void noLivePrimary() {
        // A MainActivity left alive by an earlier test would be taken for the primary instance.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
    }

    private static Uri book(String name) throws Exception {
        // The same sample EPUB is copied under any name, so tests differ only in the name and its
        // extension, not in content.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.copy(FileImportTest.class.getResourceAsStream("/books/sample.epub"), f.toPath());
        return Uri.fromFile(f);
    }

    /** Records what the app sends to Dart on the file intent channel. */
    private static List<Object> received(DartExecutor dart) {
        List<Object> got = new ArrayList<>();
        dart.setDartListener((channel, call, reply) -> {
            // Keeps only onFileReceived calls on the file channel; calls on other channels or
            // methods are dropped.
            if (channel.equals(CHANNEL) && call.method.equals("onFileReceived")) got.add(call.arguments);
        });
        return got;
    }

    private static Object pull(DartExecutor dart) {
        // "none" marks no answer at all, as distinct from a null success, which means nothing was
        // pending.
        Object[] out = {"none"};
        dart.invokeMethod(CHANNEL, "getPendingFile", null, new MethodChannel.Result() {
            @Override public void success(Object r) { out[0] = r; }
            @Override public void error(String c, String m, Object d) { out[0] = c; }
            @Override public void notImplemented() { out[0] = "notImplemented"; }
        });
        return out[0];
    }

    @Test
    public void coldStartHandsTheCopiedFileToDartOnce() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, book("Book.EPUB"));
        // The listener is attached after create but before start and resume, so the path it
        // records must be sent after create, by the posted runnable.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, view).create();
        DartExecutor dart = c.get().getFlutterEngine().getDartExecutor();
        List<Object> got = received(dart);
        c.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The copy keeps the original file name, upper-case extension included.
        File copy = new File(c.get().getCacheDir(), "import_temp/Book.EPUB");
        assertTrue(copy.length() > 0);
        // The posted runnable pushed the path; Dart's pull afterwards finds nothing left.
        assertEquals(List.of(copy.getAbsolutePath()), got);
        // null is a real answer meaning nothing is pending, not the "none" of no answer.
        assertNull(pull(dart));
        // The manifest lets other apps open a shared EPUB with this activity.
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://docs/1"), "application/epub+zip");
        assertEquals(MainActivity.class.getName(), c.get().getPackageManager().resolveActivity(open, 0).activityInfo.name);
        c.pause().stop().destroy();
    }

    @Test
    public void dartPullingFirstGetsThePathAndNoPushFollows() throws Exception {
        ActivityController<MainActivity> c =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, book("a.azw3"))).create();
        DartExecutor dart = c.get().getFlutterEngine().getDartExecutor();
        List<Object> got = received(dart);
        // Pulling during create, before start and resume, takes the pending path, so the runnable
        // posted for the cold start finds nothing left to push.
        assertEquals(new File(c.get().getCacheDir(), "import_temp/a.azw3").getAbsolutePath(), pull(dart));
        c.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.isEmpty());
        c.pause().stop().destroy();
    }

    @Test
    public void newSendIntentIsPushedAndUnsupportedOneShowsTheToast() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        List<Object> got = received(c.get().getFlutterEngine().getDartExecutor());
        Uri shared = Uri.parse("content://docs/7");
        // Docs serves the docs authority before the intent arrives, so the name lookup for the
        // shared URI goes to it.
        Robolectric.setupContentProvider(Docs.class, "docs");
        // The stream holds two bytes, which is the size checked on the copy.
        shadowOf(c.get().getContentResolver()).registerInputStream(shared, new ByteArrayInputStream(new byte[] {1, 2}));
        // got is checked right after newIntent without idling, so the copy and the push happen
        // inside onNewIntent.
        c.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared));
        File copy = new File(c.get().getCacheDir(), "import_temp/Novel.mobi");
        assertEquals(List.of(copy.getAbsolutePath()), got);
        assertEquals(2, copy.length());
        // A .docx file is not sent to Dart; instead a toast appears whose text contains the
        // extension.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("/sdcard/notes.docx"))));
        assertEquals(1, got.size());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(".docx"));
        c.pause().stop().destroy();
    }

    @Test
    public void secondInstanceForwardsItsIntentToThePrimary() throws Exception {
        ActivityController<MainActivity> primary = Robolectric.buildActivity(MainActivity.class).setup();
        Uri uri = book("c.txt");
        ActivityController<MainActivity> second =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).create();
        // Only create runs on the second instance, and it is already finishing by the end of
        // onCreate.
        assertTrue(second.get().isFinishing());
        // It went through the platform's onCreate, which Android requires even of an activity that finishes at once.
        assertEquals(Lifecycle.State.CREATED, second.get().getLifecycle().getCurrentState());
        Intent forwarded = shadowOf(primary.get()).getNextStartedActivity();
        assertEquals(uri, forwarded.getData());
        assertEquals(MainActivity.class.getName(), forwarded.getComponent().getClassName());
        // SINGLE_TOP lets the forwarded intent reach the running primary through onNewIntent
        // instead of starting another instance.
        assertTrue((forwarded.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // list() returns null when import_temp does not exist, so the forwarding instance copied
        // nothing.
        assertNull(new File(primary.get().getCacheDir(), "import_temp").list());
        primary.pause().stop().destroy();
        // Without a live primary, a copy opened on top of another task re-sends the intent to itself.
        ActivityController<MainActivity> top = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri));
        // Not being the task root is how an activity opened on top of another task is detected
        // here.
        shadowOf(top.get()).setIsTaskRoot(false);
        top.create();
        assertTrue(top.get().isFinishing());
        assertEquals(Lifecycle.State.CREATED, top.get().getLifecycle().getCurrentState());
        assertEquals(uri, shadowOf(top.get()).getNextStartedActivity().getData());
    }
}

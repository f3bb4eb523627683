/*
 * Runs MainActivity under Robolectric and plays the Dart side of its Flutter engine, one script
 * line at a time. start builds and resumes the activity and installs a Dart listener that logs
 * every call the app makes to Dart and answers it. It then hands each line to run, which acts
 * through the engine's DartExecutor and PlatformViewsController. Arguments go through value and
 * plain into channel objects, and file copies res: names into the cache directory once. Results
 * come back through json and print, and idle drains the main looper before every line and at the
 * end, which is also when new toasts get reported.
 */
package net.soltetor.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewsController;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README, "Start"): launches MainActivity under Robolectric and plays the Dart side from a script.
 * Surefire runs it only when named: {@code mvn -B -q test -Dtest=Start -Dstart.script=FILE [-Dstart.intent=PATH]};
 * start.intent launches the activity with a VIEW intent on that file.
 * <pre>
 * call CHANNEL METHOD [JSON]   a method call from Dart; waits up to 10 s for the reply
 * listen CHANNEL [JSON]        Dart listens on an event channel; cancel CHANNEL ends that
 * view TYPE ID [JSON]          creates a platform view by type and id, attached to the activity's content
 * dispose ID                   disposes the platform view
 * intent PATH                  a new VIEW intent with a file: uri, delivered through onNewIntent
 * wait MS                      idles the main looper and lets background work run for MS milliseconds
 * # ...                        a comment
 * </pre>
 * A PATH, or a JSON string, {@code res:NAME} stands for a copy of the class path's NAME in the app's cacheDir;
 * other paths are relative to the project root, or URIs. It prints {@code reply CHANNEL METHOD -> VALUE},
 * {@code error CHANNEL METHOD CODE MESSAGE DETAILS}, {@code notImplemented CHANNEL METHOD},
 * {@code dart <- CHANNEL METHOD ARGS} (Dart answers null), {@code event CHANNEL VALUE} (or {@code error ...},
 * {@code end}), {@code toast TEXT} and {@code fault LINE: EXCEPTION}; values are JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Copies made for res: references, keyed by the whole reference, so a resource named twice in
     * one run is copied once and both uses get the same file.
     */
    private final Map<String, File> copies = new HashMap<>();
    /**
     * Set in start before any script line runs; run reads the activity from it, and the intent
     * command delivers new intents through it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The engine's executor, used both ways: its Dart listener receives the app's calls to Dart,
     * and run sends calls and event subscriptions through it.
     */
    private DartExecutor dart;
    /**
     * How many toasts idle has already accounted for. If the running count jumps from 1 to 3
     * between two idles, only the text of the latest toast is printed, once.
     */
    private int toastsSeen;

    @Test
    public void start() throws Exception {
        // Without the property the test fails at once with the usage line, so an ordinary test run
        // that doesn't name a script never reaches the activity.
        String script = System.getProperty("start.script");
        if (script == null) {
            throw new IllegalArgumentException("usage: mvn -B -q test -Dtest=Start -Dstart.script=FILE [-Dstart.intent=PATH]");
        }
        // The empty default selects the launch without an intent.
        String launch = System.getProperty("start.intent", "");
        controller = launch.isEmpty() ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, viewIntent(launch));
        // Dart listens from the engine's creation on: the app calls it while the activity starts.
        dart = controller.create().get().getFlutterEngine().getDartExecutor();
        // Every call from the app to Dart is printed with its arguments as JSON and answered with
        // success(null); reply is null when the app sends without expecting an answer.
        dart.setDartListener(new DartExecutor.DartListener() {
            @Override public void onMethodCall(String channel, MethodCall call, MethodChannel.Result reply) {
                print("dart <- " + channel + " " + call.method + " " + json(call.arguments));
                if (reply != null) {
                    reply.success(null);
                }
            }
        });
        // The rest of the lifecycle runs only after the listener is installed, so calls the app
        // makes while starting are printed too.
        controller.start().postCreate(null).resume().visible();
        for (String line : Files.readAllLines(new File(script).toPath())) {
            // Idles before every line, comment lines included, so work posted by the launch or by
            // the previous command runs, and its toasts print, before the next command.
            idle();
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The split limit keeps the last field whole, spaces included: call and view give 4
            // fields, listen 3, the rest 2. For example, "call a/b open {"x": 1}" becomes call,
            // a/b, open and {"x": 1}.
            String command = line.split("\\s+", 2)[0];
            // Any exception, including a missing field or a bad number, is printed as a fault line
            // and the script goes on with the next line.
            try {
                run(line.split("\\s+", command.equals("call") || command.equals("view") ? 4 : command.equals("listen") ? 3 : 2));
            } catch (Exception e) {
                print("fault " + line + ": " + e);
            }
        }
        // Lets work posted by the last command run and reports its toasts before the test ends.
        idle();
    }

    private void run(String[] w) throws Exception {
        MainActivity activity = controller.get();
        PlatformViewsController views = activity.getFlutterEngine().getPlatformViewsController();
        // For call the printed label is only the channel and method, without the arguments; every
        // other command prints its fields joined again with single spaces.
        String what = w[0].equals("call") ? w[1] + " " + w[2] : String.join(" ", w);
        // Set by whichever Result callback fires; the wait loop below polls it.
        AtomicBoolean answered = new AtomicBoolean();
        switch (w[0]) {
            case "call":
                dart.invokeMethod(w[1], w[2], w.length > 3 ? value(w[3]) : null, new MethodChannel.Result() {
                    @Override public void success(Object result) { answer(answered, "reply " + what + " -> " + json(result)); }
                    @Override public void error(String code, String message, Object details) {
                        answer(answered, "error " + what + " " + code + " " + message + " " + json(details));
                    }
                    @Override public void notImplemented() { answer(answered, "notImplemented " + what); }
                });
                // Idles the main looper and sleeps 5 ms per pass until a reply or 10 s of wall
                // time. A reply arriving after that still prints when its callback runs, but by
                // then later lines may have printed.
                for (long end = System.currentTimeMillis() + 10_000; !answered.get() && System.currentTimeMillis() < end; ) {
                    idle();
                    Thread.sleep(5);
                }
                if (!answered.get()) {
                    print("pending " + what + " (no reply within 10 s)");
                }
                // Returns instead of breaking because the reply line already names the call.
                return;
            case "listen":
                // Each event prints on its own line with the channel name; the command's own line
                // prints after subscribing.
                dart.listen(w[1], w.length > 2 ? value(w[2]) : null, new EventChannel.EventSink() {
                    @Override public void success(Object event) { print("event " + w[1] + " " + json(event)); }
                    @Override public void error(String code, String message, Object details) {
                        print("event " + w[1] + " error " + code + " " + message + " " + json(details));
                    }
                    @Override public void endOfStream() { print("event " + w[1] + " end"); }
                });
                break;
            case "cancel":
                dart.cancel(w[1], null);
                break;
            case "view":
                // The view comes from the factory registered for the type, created with the
                // activity as context and the decoded JSON as its arguments. It is added over the
                // content at full size so the view is attached to a window.
                PlatformView view = views.createPlatformView(activity, w[1], Integer.parseInt(w[2]), w.length > 3 ? value(w[3]) : null);
                activity.addContentView(view.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Prints the view's concrete class in place of the command line, then returns so
                // the line doesn't print twice.
                print("view " + w[1] + " " + w[2] + " -> " + view.getClass().getName());
                return;
            case "dispose":
                views.disposePlatformView(Integer.parseInt(w[1]));
                break;
            case "intent":
                controller.newIntent(viewIntent(w[1]));
                break;
            case "wait":
                // Each pass sleeps 10 ms of real time and advances the paused main looper's clock
                // by 10 ms, so both background threads and delayed main-thread tasks move on. The
                // loop ends on wall time, so "wait 100" gives about ten passes.
                for (long end = System.currentTimeMillis() + Long.parseLong(w[1]); System.currentTimeMillis() < end; ) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
                return;
            default:
                // Reported as a fault line by start.
                throw new IllegalArgumentException("unknown command");
        }
        // Commands that break print the line itself as their acknowledgement.
        print(what);
    }

    /**
     * Prints before setting the flag, so the reply line is out before the wait loop can end and
     * the next command prints.
     */
    private static void answer(AtomicBoolean answered, String line) {
        print(line);
        answered.set(true);
    }

    /**
     * Synchronized so lines from callbacks on other threads don't interleave; flushing makes each
     * line visible at once.
     */
    private static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** Runs what is due on the main looper and prints a Toast the app has shown since. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            print("toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A VIEW intent for MainActivity on a res: reference, a URI with a scheme, or a path. */
    private Intent viewIntent(String ref) throws Exception {
        Uri uri = ref.matches("[a-z]+:/.*") ? Uri.parse(ref) : Uri.fromFile(file(ref));
        // setClass makes the intent explicit, so it always targets MainActivity.
        return new Intent(Intent.ACTION_VIEW, uri).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private File file(String ref) throws Exception {
        if (!ref.startsWith("res:")) {
            // Resolved against the working directory.
            return new File(ref).getAbsoluteFile();
        }
        File copy = copies.get(ref);
        if (copy == null) {
            // "res:books/a.epub" becomes cacheDir/start/books/a.epub; mkdirs creates the nested
            // folders that such a name needs.
            copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "start/" + ref.substring(4));
            copy.getParentFile().mkdirs();
            // A resource that isn't on the class path gives a null stream, so Files.copy throws
            // and the command prints as a fault.
            try (InputStream in = Start.class.getClassLoader().getResourceAsStream(ref.substring(4))) {
                // REPLACE_EXISTING overwrites a file left in the cache from an earlier run.
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            copies.put(ref, copy);
        }
        return copy;
    }

    /** JSON text as the plain objects a channel passes: Map, List, String, Integer/Long/Double, Boolean, null. */
    private Object value(String text) throws Exception {
        // nextValue reads only the first JSON value; any text after it is ignored.
        return plain(new JSONTokener(text).nextValue());
    }

    /**
     * Recurses through objects and arrays, so a "res:" string at any depth becomes the absolute
     * path of its copy. Numbers keep the Java type org.json parsed them as.
     */
    private Object plain(Object o) throws Exception {
        if (o instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) o).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) o).get(key)));
            }
            return map;
        } else if (o instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) o).length(); i++) {
                list.add(plain(((JSONArray) o).get(i)));
            }
            return list;
        } else if (o instanceof String && ((String) o).startsWith("res:")) {
            return file((String) o).getPath();
        }
        // JSON null becomes Java null, as a channel passes it.
        return o == JSONObject.NULL ? null : o;
    }

    /** A plain value as JSON text, '/' unescaped; any other object as its quoted toString. */
    private static String json(Object o) {
        // Null, numbers and booleans print bare, which matches their JSON form.
        if (o == null || o instanceof Number || o instanceof Boolean) {
            return String.valueOf(o);
        }
        StringBuilder sb = new StringBuilder();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // Keys print quoted through the String case, in the map's own iteration order, so
                // a HashMap's key order isn't fixed.
                sb.append(sb.length() > 0 ? "," : "").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return "{" + sb + "}";
        } else if (o instanceof Collection) {
            for (Object e : (Collection<?>) o) {
                sb.append(sb.length() > 0 ? "," : "").append(json(e));
            }
            return "[" + sb + "]";
        }
        // quote escapes "/" as "\/"; undoing that makes paths print as a/b. Other types, such as a
        // byte array, print as their quoted toString.
        return JSONObject.quote(o.toString()).replace("\\/", "/");
    }
}

/*
 * Answers every call on its channel from the activity. The method name and arguments are not
 * looked at, so any call, first or repeated, gets whatever takePendingFilePath returns at that
 * moment.
 */
package handlers;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import net.soltetor.app.MainActivity;

/**
 * The net.soltetor.app/file_intent handler (kind 15): any call from Dart is answered with the
 * path of a file imported on a cold start (or null), which is then cleared so it is handed over
 * once.
 */
public final class ActivityCallHandler implements MethodChannel.MethodCallHandler {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(activity.takePendingFilePath());
    }
}

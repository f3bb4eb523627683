/*
 * Wraps Android's Log with a shared minimum level and tag truncation: each log method first
 * shortens the tag, then checks isLoggable before writing. It also holds a lazily created
 * main-thread Handler and EdgeEffect helpers gated on API version, which fall back to older calls
 * below API 31.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EdgeEffect;

import app.codec2.HandlerFactory;

import app.widget.EdgeEffectSupport;

public abstract class LogHelper {
    /**
     * Volatile so that the double-checked creation in getMainHandler publishes a fully built
     * handler to other threads.
     */
    public static volatile Handler mainHandler;
    /**
     * By default debug and higher levels pass the first check in
     * isLoggable.
     */
    public static int logLevel = Log.DEBUG;

    public static void logDebug(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.DEBUG, truncated)) {
            Log.d(truncated, message);
        }
    }

    public static void logDebugThrowable(String tag, String message, Throwable throwable) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.DEBUG, truncated)) {
            Log.d(truncated, message, throwable);
        }
    }

    public static void logError(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.ERROR, truncated)) {
            Log.e(truncated, message);
        }
    }

    public static void logErrorThrowable(String tag, String message, Throwable throwable) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.ERROR, truncated)) {
            Log.e(truncated, message, throwable);
        }
    }

    /**
     * Below API 31 no distance is tracked, so 0 is returned.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectSupport.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static Handler getMainHandler() {
        Handler localRef = mainHandler;
        if (localRef != null) {
            return localRef;
        }
        // The second null check under the lock stops two threads that both saw null from creating
        // two handlers.
        synchronized (LogHelper.class) {
            if (mainHandler == null) {
                mainHandler = HandlerFactory.create(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    public static void logInfo(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.INFO, truncated)) {
            Log.i(truncated, message);
        }
    }

    public static boolean isDebugLoggable(String tag) {
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    public static boolean isLoggable(int level, String tag) {
        // For example, with logLevel at DEBUG an ERROR call passes at once. If logLevel is raised
        // to ERROR, a DEBUG call passes only when Log.isLoggable enables that tag.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public static float pullEdge(EdgeEffect edgeEffect, float dx, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectSupport.pullEdge(edgeEffect, dx, displacement);
        }
        // Older platforms apply the pull directly and report the whole requested amount as
        // consumed.
        edgeEffect.onPull(dx, displacement);
        return dx;
    }

    // Tags longer than 23 characters are rejected on API 25 and below.
    public static String truncateTag(String tag) {
        // On API 25, a 30-character tag keeps only its first 23 characters; on newer versions the
        // tag is kept whole.
        if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length()) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    public static void logWarn(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.WARN, truncated)) {
            Log.w(truncated, message);
        }
    }

    public static void logWarnThrowable(String tag, String message, Throwable throwable) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.WARN, truncated)) {
            Log.w(truncated, message, throwable);
        }
    }
}

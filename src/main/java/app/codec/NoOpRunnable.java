/*
 * Runnable whose run does nothing, for callers that require some Runnable.
 */
package app.codec;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable() {
    }

    public void run() {
    }
}

// Stand-in for the logger's info entry point (the message is built by the caller and dropped).
package log;

public final class LogLevels {
    private LogLevels() {
    }

    public static void info() {
    }
}

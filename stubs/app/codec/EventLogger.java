// Stand-in for ML Kit's event logger: only the members this code uses.
package app.codec;

public interface EventLogger {
    /** The id of the current logging session. */
    String sessionId();
}

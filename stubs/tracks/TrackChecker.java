// Stand-in for a checker whose running state keeps a track's key mapping.
package tracks;

public interface TrackChecker {
    boolean isRunning();
}

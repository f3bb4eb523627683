// Stand-in for media3's SeekMap: only the members this code uses.
package source;

public interface MediaPeriodInfo {
    long getDurationUs();
}

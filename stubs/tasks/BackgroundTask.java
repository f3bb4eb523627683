// Stand-in for a media3 loader task (the SNTP clock sync): runs its load.
package tasks;

public interface BackgroundTask {
    void syncElapsedClock();
}

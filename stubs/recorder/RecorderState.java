// Stand-in for a player's internal state: only the members this code uses.
package recorder;

public final class RecorderState {
    public final SurfaceRegistry registry;

    public RecorderState(SurfaceRegistry registry) {
        this.registry = registry;
    }
}

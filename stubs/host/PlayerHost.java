// Stand-in for the owner of a player host: only the members this code uses.
package host;

public final class PlayerHost {
    public final PlaybackHost playbackHost;

    public PlayerHost(PlaybackHost playbackHost) {
        this.playbackHost = playbackHost;
    }
}

// Stand-in for a callback run once a player is released.
package host;

public interface ReleaseCallback extends Runnable {
}

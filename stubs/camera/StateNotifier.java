// Stand-in for a CameraX state observer: told each new state code.
package camera;

public interface StateNotifier {
    void notifyState(int state);
}

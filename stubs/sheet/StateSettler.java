// Stand-in for Material BottomSheetBehavior's StateSettlingTracker.
package sheet;

public class StateSettler {
    public boolean posted;
    public Object owner;
    public int targetState;

    public void settleTo(int state) {
        targetState = state;
    }
}

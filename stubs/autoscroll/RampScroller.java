// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp timing the scroll step reads.
package autoscroll;

public abstract class RampScroller {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    public abstract float getValueAt(long currentTime);
}

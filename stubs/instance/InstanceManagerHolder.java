// Stand-in for mobile_scanner's DeviceOrientationListener as a holder of the orientation event sink (null until Dart listens).
package instance;

public final class InstanceManagerHolder {
    public Object sink;
}

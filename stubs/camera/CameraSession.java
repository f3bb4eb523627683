// Stand-in for a Camera2 session holder: its camera's characteristics.
package camera;

public class CameraSession {
    public compat.CharacteristicsCompat characteristics;
}

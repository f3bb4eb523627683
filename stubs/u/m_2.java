// Stand-in for Camera2's capture-callback wrapper (R8 name): b = the wrapped CameraCaptureSession.CaptureCallback.
package u;

public class m_2 {
    public Object b;
}

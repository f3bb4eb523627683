// Stand-in for CameraX's SurfaceOutput (obfuscated P.l_2): close.
package P;

public interface l_2 {
    void close();
}

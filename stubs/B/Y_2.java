// Stand-in for a CameraX closeable (obfuscated B.Y_2): close.
package B;

public interface Y_2 {
    void close();
}

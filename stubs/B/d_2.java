// Stand-in for CameraX's ImageReaderProxy (obfuscated B.d_2): the same members as H.j0_2.
package B;

public interface d_2 extends H.j0_2 {
}

// Stand-in for CameraX's ExtendableBuilder (obfuscated B.G_2): getMutableConfig.
package B;

public interface G_2 {
    H.m0_2 a();
}

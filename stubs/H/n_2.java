// Stand-in for CameraX's SurfaceSizeDefinition (obfuscated H.n_2): no member is called.
package H;

public class n_2 {
}

// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (obfuscated H.i0_2); no member is called here.
package H;

public interface i0_2 {
}

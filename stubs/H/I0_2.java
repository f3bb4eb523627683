// Stand-in for CameraX's StreamUseCase (obfuscated H.I0_2).
package H;

public enum I0_2 {
    DEFAULT
}

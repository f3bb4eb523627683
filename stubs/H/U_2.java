// Stand-in for CameraX's Config.OptionPriority (obfuscated H.U_2).
package H;

public enum U_2 {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}

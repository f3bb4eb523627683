// Stand-in for CameraX's UseCase (obfuscated B.K0_2): its current config, attached stream spec and mergeConfigs.
package B;

public abstract class K0_2 {
    /** The current use-case config. */
    public H.V0_2 g;
    /** The attached stream spec; null while not attached. */
    public H.m_2 h;

    /** mergeConfigs(cameraInfo, extendedConfig, cameraDefaultConfig). */
    public abstract H.V0_2 n(H.D_2 cameraInfo, H.V0_2 extendedConfig, H.V0_2 cameraDefaultConfig);
}

// Stand-in for CameraX's UseCase config state: base, extra, override and current configs, and their merge.
package app.gateway;

public abstract class SessionState {
    public Object baseConfig;
    public Object currentConfig;
    public Object extraConfig;
    public Object overrideConfig;

    public abstract Object builderFor(Object config);

    public abstract app.camera.CameraHandle getCamera();

    public abstract Object mergeConfigs(Object cameraInfo, Object extraConfig, Object overrideConfig);

    public abstract void notifyConfigChanged();
}

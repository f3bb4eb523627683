// Stand-in for ML Kit's telemetry module tag (the module's name).
package telemetry;

public final class ModuleTag {
    public final String name;

    public ModuleTag(String name) {
        this.name = name;
    }
}

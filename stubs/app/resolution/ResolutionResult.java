// Stand-in for GMS DynamiteModule.VersionPolicy.SelectionResult: the local and remote versions and the choice.
package app.resolution;

public class ResolutionResult {
    public int resolvedId;
    public int resourceId;
    public int selection;
}

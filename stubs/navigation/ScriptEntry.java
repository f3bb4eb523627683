// Stand-in for one script to run and where.
package navigation;

public final class ScriptEntry {
    public final String code;
    public final ScriptCall call;

    public ScriptEntry(String code, ScriptCall call) {
        this.code = code;
        this.call = call;
    }
}

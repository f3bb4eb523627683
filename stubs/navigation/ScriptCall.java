// Stand-in for a script target: the web view a script runs in.
package navigation;

public final class ScriptCall {
    public final Object view;

    public ScriptCall(Object view) {
        this.view = view;
    }
}

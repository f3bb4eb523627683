// Stand-in for androidx.core ActivityRecreator's lifecycle check callbacks: only the members this code uses.
package app.recreate;

public final class RecreationCallbacks {
    /** The token of the activity being recreated. */
    public Object currentToken;
}

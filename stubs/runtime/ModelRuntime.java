// Stand-in for ML Kit's model runtime choice: only the members this code uses.
package runtime;

public enum ModelRuntime {
    DEFAULT
}

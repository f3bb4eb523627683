// Stand-in for the merged class app.gateway.Options: only the (kind) constructor SharedInitializer uses.
package app.gateway;

public final class Options {
    public final int kind;

    public Options(int kind) {
        this.kind = kind;
    }
}

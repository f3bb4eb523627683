// Stand-in for a wrapper around one Wrapped value.
package wrappers;

public final class Wrapper {
    public final Wrapped wrapped;

    public Wrapper(Wrapped wrapped) {
        this.wrapped = wrapped;
    }
}

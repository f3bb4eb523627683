// Stand-in for a deferred action run once from a posted runnable.
package deferred;

public interface DeferredAction {
    void execute();
}

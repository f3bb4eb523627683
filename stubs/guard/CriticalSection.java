// Stand-in for a store that runs a task inside its critical section.
package guard;

public interface CriticalSection {
    void runCritical(Runnable task);
}

// Stand-in for a guard released after the guarded command runs.
package guard;

public interface ResourceGuard {
    void release();
}

// Stand-in for ML Kit's check whether the thick (bundled) client is available.
package capability;

public final class Capability {
    /** Whether the bundled client is present; false unless set. */
    public static volatile boolean available;

    private Capability() {
    }

    public static boolean isAvailable() {
        return available;
    }
}

package app.accessibility;

/**
 * Readium's tryOrLog hook as PublicationContainer calls it (f): called after a caught failure that
 * the caller answers with an empty result. The failure is not passed in, so there is nothing to log.
 */
public final class A_2 {
    private A_2() {
    }

    public static void f() {
    }
}

// Merged Runnable (obfuscated B.c_2, chosen by kind). Kind 20 is the app's: it removes the PDF view's navigator fragment;
// the other kinds are CameraX's surface-processor tasks, which no job runs.
package B;

public class c_2 implements Runnable {
    public final Object node;
    public final Object output;
    public final int kind;

    public c_2(Object node, Object output, int kind) {
        this.node = node;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) {
            // The PDF view's disposal: output is its navigator fragment, removed at best effort.
            try {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) output;
                // getParentFragmentManager throws IllegalStateException when the fragment is no
                // longer attached, and the catch below absorbs that. commitAllowingStateLoss lets
                // the removal go through even after the host has saved its state, where commit
                // would throw.
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            } catch (Exception e) {
                // The fragment is already gone, or its host is.
            }
            return;
        }
        // Every kind but 20 ends here, so this Runnable can only be run with kind 20.
        throw new UnsupportedOperationException("CameraX surface processing is not part of this stand-in");
    }
}

// Stand-in for a CameraX merged Runnable (obfuscated B.c_2, chosen by kind): a surface processor node's task for an output surface.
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
        throw new UnsupportedOperationException("CameraX surface processing is not part of this stand-in");
    }
}

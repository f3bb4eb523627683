// Stand-in for protobuf's RopeByteString in kotlin-reflect (obfuscated R6.E_2): left (c) and right (d) parts, total size (b),
// and the minimum length by tree depth (h, the Fibonacci numbers then Integer.MAX_VALUE).
package R6;

import java.util.ArrayList;

public final class E_2 extends e_2 {
    public static final int[] h;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        h = new int[lengths.size()];
        for (int i = 0; i < h.length; i++) {
            h[i] = lengths.get(i);
        }
    }

    public final int b;
    public final e_2 c;
    public final e_2 d;
    private final int depth;

    public E_2(e_2 c, e_2 d) {
        this.c = c;
        this.d = d;
        this.b = c.size() + d.size();
        this.depth = Math.max(depthOf(c), depthOf(d)) + 1;
    }

    private static int depthOf(e_2 part) {
        return part instanceof E_2 ? ((E_2) part).depth : 0;
    }

    @Override
    public boolean m() {
        return b >= h[depth];
    }

    @Override
    public int size() {
        return b;
    }
}

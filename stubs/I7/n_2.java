// Stand-in for an obfuscated holder (I7.n_2): offsets and lookup (a), and the pattern list (b).
package I7;

import java.util.List;

public class n_2 {
    public w_2 a;
    public List<String> b;
}

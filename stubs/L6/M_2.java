// Stand-in for kotlin-metadata's ProtoBuf.QualifiedNameTable (obfuscated L6.M_2): its names (b).
package L6;

import java.util.ArrayList;
import java.util.List;

public class M_2 {
    public final List<L_2> b = new ArrayList<>();
}

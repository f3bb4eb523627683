// Stand-in for kotlin-metadata's ProtoBuf.StringTable (obfuscated L6.N_2): its strings (b).
package L6;

import java.util.ArrayList;
import java.util.List;

public class N_2 {
    public final List<String> b = new ArrayList<>();
}

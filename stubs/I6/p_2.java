// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.FunctionEnhancementBuilder (obfuscated I6.p_2):
// the function's name (a), info (b), parameters (c, pairs of type and qualifiers) and return type (d).
package I6;

import java.util.ArrayList;
import kotlin.Pair;

public class p_2 {
    public final Object owner;
    public final String a;
    public final String b;
    public final ArrayList c = new ArrayList();
    public Pair d = new Pair("V", null);

    public p_2(Object owner, String a, String b) {
        this.owner = owner;
        this.a = a;
        this.b = b;
    }
}

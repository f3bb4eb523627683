// Stand-in for a merged kotlin-reflect lambda (obfuscated B6.c_2, chosen by kind); kind 1 is the annotation-state lookup.
package B6;

import kotlin.jvm.functions.Function1;

public class c_2 implements Function1 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        throw new UnsupportedOperationException("kotlin-reflect is not part of this stand-in");
    }
}

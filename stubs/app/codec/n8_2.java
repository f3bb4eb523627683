// Stand-in for kotlin-reflect's storage getValue (obfuscated app.codec.n8_2.a): the value of a lazy value.
package app.codec;

import kotlin.jvm.functions.Function0;

public final class n8_2 {
    private n8_2() {
    }

    public static Object a(Object lazyValue, Object property) {
        return ((Function0) lazyValue).invoke();
    }
}

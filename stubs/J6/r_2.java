// Stand-in for kotlin-reflect's class-name escape lambda (obfuscated J6.r_2.a): a name longer than one char becomes "L<name>;".
package J6;

import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1 {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public Object invoke(Object name) {
        String s = (String) name;
        return s.length() > 1 ? "L" + s + ";" : s;
    }
}

// Stand-in for R8-outlined helpers (obfuscated B.t_2): two map puts, and a two-part StringBuilder.
package B;

import java.util.Map;

public final class t_2 {
    private t_2() {
    }

    public static void v(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    /** Builds the error a pigeon callback reports (code, message, details). */
    public static RuntimeException z(String code, String message, String details) {
        return new RuntimeException(code + ": " + message + (details.isEmpty() ? "" : " " + details));
    }

    public static String q(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

// Stand-in for ML Kit's Barcode.CalendarDateTime value (built with kind 2 from its raw string).
package values;

public final class Value {
    public final String rawValue;
    public final int kind;

    public Value(String rawValue, int kind) {
        this.rawValue = rawValue;
        this.kind = kind;
    }
}

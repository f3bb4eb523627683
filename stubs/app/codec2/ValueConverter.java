// Stand-in for the converter from a list element to its channel value (a map of its fields).
package app.codec2;

public final class ValueConverter {
    private ValueConverter() {
    }

    public static Object convert(app.items.ListItem item) {
        return item;
    }
}

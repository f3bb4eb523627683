// Stand-in for Flutter's PlatformChannel.Brightness.
package C5;

public enum c_2 {
    LIGHT("Brightness.light"),
    DARK("Brightness.dark");

    private final String encodedName;

    c_2(String encodedName) {
        this.encodedName = encodedName;
    }

    /** fromValue. */
    public static c_2 a(String encodedName) throws NoSuchFieldException {
        for (c_2 value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such Brightness: " + encodedName);
    }
}

// Stand-in for Flutter's PlatformChannel.SystemUiMode.
package C5;

public enum h_2 {
    LEAN_BACK("SystemUiMode.leanBack"),
    IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
    EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    private final String encodedName;

    h_2(String encodedName) {
        this.encodedName = encodedName;
    }

    /** fromValue. */
    public static h_2 a(String encodedName) throws NoSuchFieldException {
        for (h_2 value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such SystemUiMode: " + encodedName);
    }
}

// Stand-in for Flutter's PlatformChannel.SystemUiMode.
package channels;

public enum SystemUiMode {
    LEAN_BACK("SystemUiMode.leanBack"),
    IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
    EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    private final String encodedName;

    SystemUiMode(String encodedName) {
        this.encodedName = encodedName;
    }

    public static SystemUiMode fromValue(String encodedName) throws NoSuchFieldException {
        for (SystemUiMode value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such SystemUiMode: " + encodedName);
    }
}

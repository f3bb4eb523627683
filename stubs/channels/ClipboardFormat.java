// Stand-in for Flutter's PlatformChannel.ClipboardContentFormat.
package channels;

public enum ClipboardFormat {
    PLAIN_TEXT("text/plain");

    private final String encodedName;

    ClipboardFormat(String encodedName) {
        this.encodedName = encodedName;
    }

    public static ClipboardFormat fromValue(String encodedName) throws NoSuchFieldException {
        for (ClipboardFormat value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such ClipboardContentFormat: " + encodedName);
    }
}

// Stand-in for Flutter's PlatformChannel.SystemUiOverlay.
package C5;

public enum i {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    private final String encodedName;

    i(String encodedName) {
        this.encodedName = encodedName;
    }

    /** fromValue. */
    public static i a(String encodedName) throws NoSuchFieldException {
        for (i value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such SystemUiOverlay: " + encodedName);
    }
}

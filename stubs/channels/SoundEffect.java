// Stand-in for Flutter's PlatformChannel.SoundType.
package channels;

public enum SoundEffect {
    CLICK("SystemSoundType.click"),
    ALERT("SystemSoundType.alert");

    private final String encodedName;

    SoundEffect(String encodedName) {
        this.encodedName = encodedName;
    }

    public static SoundEffect fromValue(String encodedName) throws NoSuchFieldException {
        for (SoundEffect value : values()) {
            if (value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such SoundType: " + encodedName);
    }
}

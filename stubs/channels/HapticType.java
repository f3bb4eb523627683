// Stand-in for Flutter's PlatformChannel.HapticFeedbackType.
package channels;

public enum HapticType {
    STANDARD(null),
    LIGHT_IMPACT("HapticFeedbackType.lightImpact"),
    MEDIUM_IMPACT("HapticFeedbackType.mediumImpact"),
    HEAVY_IMPACT("HapticFeedbackType.heavyImpact"),
    SELECTION_CLICK("HapticFeedbackType.selectionClick");

    private final String encodedName;

    HapticType(String encodedName) {
        this.encodedName = encodedName;
    }

    public static HapticType fromValue(String encodedName) throws NoSuchFieldException {
        for (HapticType value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such HapticFeedbackType: " + encodedName);
    }
}

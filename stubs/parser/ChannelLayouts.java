// Stand-in for media3's ColorInfo mappings from ISO 23001-8 codes to its colour constants (-1 when unknown).
package parser;

public final class ChannelLayouts {
    private ChannelLayouts() {
    }

    /** Transfer characteristics to C.COLOR_TRANSFER_*: SDR 3, sRGB 2, ST2084 6, HLG 7. */
    public static int colorTransferFromIso(int isoTransferCharacteristics) {
        switch (isoTransferCharacteristics) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }

    /** Colour primaries to C.COLOR_SPACE_*: BT709 1, BT601 2, BT2020 6. */
    public static int colorSpaceFromIso(int isoColorPrimaries) {
        switch (isoColorPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}

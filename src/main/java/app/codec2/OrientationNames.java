package app.codec2;

import channels.DeviceOrientation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrientationNames {
    /**
     * Maps the four known orientations to their constant names. A null argument fails the
     * parameter check first.
     */
    public static final String toName(DeviceOrientation orientation) {
        Intrinsics.checkNotNullParameter(orientation, "<this>");
        switch (orientation) {
            case PORTRAIT_UP:
                return "PORTRAIT_UP";
            case PORTRAIT_DOWN:
                return "PORTRAIT_DOWN";
            case LANDSCAPE_LEFT:
                return "LANDSCAPE_LEFT";
            case LANDSCAPE_RIGHT:
                return "LANDSCAPE_RIGHT";
            default:
                // Reached only if DeviceOrientation has a constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}

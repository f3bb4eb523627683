package app.codec2;

import checks.ArgumentChecks;
import display.ScreenOrientation;
import errors.IllegalStateWrapper;

public abstract class OrientationNames {
    /**
     * Maps the four known orientations to their constant names. A null argument fails the
     * parameter check first.
     */
    public static final String toName(ScreenOrientation orientationNames) {
        ArgumentChecks.checkParameterNotNull(orientationNames, "<this>");
        switch (orientationNames) {
            case PORTRAIT_UP:
                return "PORTRAIT_UP";
            case PORTRAIT_DOWN:
                return "PORTRAIT_DOWN";
            case LANDSCAPE_LEFT:
                return "LANDSCAPE_LEFT";
            case LANDSCAPE_RIGHT:
                return "LANDSCAPE_RIGHT";
            default:
                // Reached only if ScreenOrientation has a constant not listed above.
                throw new IllegalStateWrapper(0);
        }
    }
}

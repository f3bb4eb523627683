// Stand-in for CameraX's ResolutionInfo: resolution, crop rect and rotation, compared by value.
package app.gateway;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

public final class Resolver {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public Resolver(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Resolver)) {
            return false;
        }
        Resolver other = (Resolver) o;
        return Objects.equals(resolution, other.resolution) && Objects.equals(cropRect, other.cropRect)
                && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resolution, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{resolution=" + resolution + ", cropRect=" + cropRect + ", rotationDegrees="
                + rotationDegrees + "}";
    }
}

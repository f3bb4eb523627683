/*
 * Geometry helpers for matrices, sizes and rotation degrees. createTransform builds a matrix
 * through a centred unit square. The other methods read rotation or mirroring back out of a
 * matrix, swap sizes for quarter turns, and bring degrees into the range 0 to 359.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

import app.codec2.Preconditions;

public abstract class TransformUtils {
    /**
     * Centred on the origin, so rotation and mirroring in createTransform act about the centre.
     */
    public static final RectF unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /**
     * Maps sourceRect onto the unit square, rotates by rotationDegrees, optionally mirrors x, then maps
     * onto destRect. Rotating in the centred square pivots about the rect centre.
     */
    public static Matrix createTransform(RectF sourceRect, RectF destRect, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
        matrix.setRectToRect(sourceRect, unitRect, scaleToFit);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(unitRect, destRect, scaleToFit);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads the rotation from the scale and skew entries. For a pure 90-degree rotation,
        // values[0] is 0 and values[3] is 1, so atan2(1, 0) times the radian-to-degree factor
        // gives 90.
        return normalizeDegrees((int) Math.round(Math.atan2(values[3], values[0]) * 57.29577951308232d));
    }

    public static boolean isQuarterTurn(int degrees) {
        // Only 0, 90, 180 and 270 are accepted; values such as -90 or 360 throw, so callers
        // normalize first.
        if (degrees != 90 && degrees != 270) {
            if (degrees == 0 || degrees == 180) {
                return false;
            }
            throw new IllegalArgumentException(OutlinedHelpers.prefixed(degrees, "Invalid rotation degrees: "));
        }
        return true;
    }

    public static boolean isAspectRatioCompatible(Size aspectRatio1, Size aspectRatio2) {
        // Each size allows a ratio range from (w-1)/(h+1) to (w+1)/(h-1), and two sizes are
        // compatible when their ranges overlap. For example, 1920x1080 gives about 1.775 to 1.780
        // and 1440x1080 gives about 1.331 to 1.335, so they are not compatible.
        return ((((float) aspectRatio1.getWidth()) + 1.0f) / (((float) aspectRatio1.getHeight()) - 1.0f)) >= ((((float) aspectRatio2.getWidth()) - 1.0f) / (((float) aspectRatio2.getHeight()) + 1.0f)) && ((((float) aspectRatio2.getWidth()) + 1.0f) / (((float) aspectRatio2.getHeight()) - 1.0f)) >= ((((float) aspectRatio1.getWidth()) - 1.0f) / (((float) aspectRatio1.getHeight()) + 1.0f));
    }

    public static boolean hasFlip(Matrix matrix) {
        float[] vectors = {0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(vectors);
        float x1 = vectors[0];
        float y1 = vectors[1];
        float x2 = vectors[2];
        float y2 = vectors[3];
        double lengths = Math.sqrt((y1 * y1) + (x1 * x1)) * Math.sqrt((y2 * y2) + (x2 * x2));
        // The signed angle from the mapped (0,1) to the mapped (1,0) is -90 for the identity and
        // stays -90 under rotation, but becomes +90 once x is mirrored, so a positive angle means
        // a flip.
        return (float) Math.toDegrees(Math.atan2(((x1 * y2) - (y1 * x2)) / lengths, ((y1 * y2) + (x1 * x2)) / lengths)) > 0.0f;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        Preconditions.check("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
        // For example, -90 normalizes to 270, so width and height are swapped.
        return isQuarterTurn(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo turns negative input positive: -90 gives 270, and
        // 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }
}

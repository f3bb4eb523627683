/*
 * Changes a 4x4 texture transform matrix in place so the rotation or flip pivots on the texture
 * centre (0.5, 0.5).
 */
package app.codec;

import android.opengl.Matrix;

public abstract class TextureMatrixUtils {
    public static void rotateTextureMatrix(float[] textureTransformMatrix, float rotationDegrees) {
        // Translate, rotate about z, then translate back. The point (0.5, 0.5) stays fixed, so 90
        // degrees turns the texture about its centre, not its corner.
        Matrix.translateM(textureTransformMatrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(textureTransformMatrix, 0, rotationDegrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(textureTransformMatrix, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipTextureMatrix(float[] textureTransformMatrix) {
        // The same sandwich around y = 0.5 with a y scale of -1 maps v to 1 - v. For example, 0.2
        // becomes 0.8.
        Matrix.translateM(textureTransformMatrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(textureTransformMatrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(textureTransformMatrix, 0, -0.0f, -0.5f, 0.0f);
    }
}

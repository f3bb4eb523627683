// Stand-in for androidx.core's RoundedBitmapDrawable as this code uses it: public constructor and fields
// (cornerRadius, paint, shader); a paint with the shader draws a rounded bitmap, one without draws it plain.
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    public final BitmapShader shader;
    public float cornerRadius;
    private final int density;

    public RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // With null resources this falls back to the bitmap's own density, so the reported size
        // stays in pixels; androidx falls back to 160 dpi, which halves the size reported for a
        // 320-dpi bitmap.
        this.density = res != null ? res.getDisplayMetrics().densityDpi : bitmap.getDensity();
    }

    @Override
    public void draw(Canvas canvas) {
        if (paint.getShader() == null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
            return;
        }
        RectF dst = new RectF(getBounds());
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, android.graphics.Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(m);
        canvas.drawRoundRect(dst, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getScaledWidth(density);
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getScaledHeight(density);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // This stub always returns translucent; androidx reports opaque for a bitmap with no
        // rounding, no alpha channel and full paint alpha.
        return PixelFormat.TRANSLUCENT;
    }
}

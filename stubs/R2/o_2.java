// Stand-in for PhotoView's PhotoViewAttacher (obfuscated R2.o_2): getScale (d), maximum scale (e), the support matrix (o), checkAndDisplayMatrix (a).
package R2;

import android.graphics.Matrix;

public abstract class o_2 {
    public float e;
    public final Matrix o = new Matrix();

    public abstract float d();

    public abstract void a();
}

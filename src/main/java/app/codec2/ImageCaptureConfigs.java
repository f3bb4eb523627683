/*
 * Builds two surface combinations that share a PRIV surface of privSize and differ only in the
 * second surface: JPEG, then JPEG_R, both at jpegSize, returned in that order in a new list.
 */
package app.codec2;

import java.util.ArrayList;

import app.camera.SurfaceCombination;
import app.camera.SurfaceFormat;
import app.camera.SurfaceSize;
import app.camera.SurfaceSpec;

public abstract class ImageCaptureConfigs {
    public static ArrayList build(SurfaceSize privSize, SurfaceSize jpegSize) {
        ArrayList combinations = new ArrayList();
        combinations.add(new SurfaceCombination(new SurfaceSpec[]{SurfaceSpec.create(SurfaceFormat.PRIV, privSize), SurfaceSpec.create(SurfaceFormat.JPEG, jpegSize)}));
        combinations.add(new SurfaceCombination(new SurfaceSpec[]{SurfaceSpec.create(SurfaceFormat.PRIV, privSize), SurfaceSpec.create(SurfaceFormat.JPEG_R, jpegSize)}));
        return combinations;
    }
}

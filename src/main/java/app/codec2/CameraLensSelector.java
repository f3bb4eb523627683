package app.codec2;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.gateway.ParseException;
import app.gateway.ResultFilter;
import app.gateway.WrappedException;
import camera.ConfigContext;
import compat.CameraAccessException2;
import compat.CameraManagerWrapper;
import camerainfo.MediaItem;

public abstract class CameraLensSelector {
    // Id of a camera that can be skipped for the requested lens facing, or null.
    public static String selectLensId(CameraManagerWrapper cameraManagerWrapper, Integer num, ArrayList arrayList) throws CameraAccessException2 {
        if (num != null && arrayList.contains("0") && arrayList.contains("1")) {
            if (num.intValue() == 1) {
                // Throws NullPointerException if LENS_FACING is not reported, since the value is
                // unboxed.
                if (((Integer) cameraManagerWrapper.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    return "1";
                }
            } else if (num.intValue() == 0
                    && ((Integer) cameraManagerWrapper.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
        }
        return null;
    }

    public static ArrayList filterCameraIds(ConfigContext configContext, ResultFilter resultFilter, ArrayList arrayList) throws ParseException {
        try {
            ArrayList arrayList2 = new ArrayList();
            // Without a filter, every id is kept in its input order.
            if (resultFilter == null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add((String) it.next());
                }
            } else {
                String str = null;
                // If the filter has no lens facing and throws IllegalStateException, no id is
                // skipped.
                try {
                    Integer lensFacing = resultFilter.lensFacing();
                    str = selectLensId(configContext.cameraManager, lensFacing, arrayList);
                } catch (IllegalStateException unused) {
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    if (!str2.equals(str)) {
                        arrayList3.add(configContext.mediaItemFor(str2));
                    }
                }
                // Returns paths in the order the filter gives them, not the input order.
                List<MediaItem> apply = resultFilter.apply(arrayList3);
                Iterator<MediaItem> it3 = apply.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(it3.next().path());
                }
            }
            return arrayList2;
        } catch (CameraAccessException2 e) {
            throw new ParseException(new WrappedException(e));
        } catch (WrappedException e2) {
            throw new ParseException(e2);
        }
    }
}

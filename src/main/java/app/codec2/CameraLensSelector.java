/*
 * Turns a list of camera ids into the ids picked by an optional ResultFilter. With no filter,
 * every id passes through in its original order. With a filter, selectLensId may first name one of
 * the ids "0" or "1" to drop. The remaining ids become MediaItems through the camera factory, the
 * filter chooses among them, and each chosen item is mapped back to an id through its path.
 */
package app.codec2;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.gateway.ParseException;
import app.gateway.ResultFilter;
import app.gateway.WrappedException;
import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import camerainfo.MediaItem;

public abstract class CameraLensSelector {
    // Id of a camera that can be skipped for the requested lens facing, or null.
    public static String selectLensId(CameraManagerCompat cameraManager, Integer lensFacing, ArrayList cameraIds) throws CameraAccessExceptionCompat {
        // Applies only when a facing is requested and both "0" and "1" are present; in every other
        // case nothing is skipped.
        if (lensFacing != null && cameraIds.contains("0") && cameraIds.contains("1")) {
            // Example: for requested facing 1, when camera "0" reports LENS_FACING_BACK, the
            // result is "1". For requested facing 0, when camera "1" reports LENS_FACING_FRONT,
            // the result is "0". Any other combination gives null.
            if (lensFacing.intValue() == 1) {
                if (((Integer) cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                    return "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer) cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == CameraCharacteristics.LENS_FACING_FRONT) {
                return "0";
            }
        }
        return null;
    }

    public static ArrayList filterCameraIds(Camera2CameraFactory cameraFactory, ResultFilter resultFilter, ArrayList cameraIds) throws ParseException {
        // An access failure becomes a ParseException that wraps a new WrappedException, while a
        // WrappedException from the filter is passed straight into a ParseException.
        try {
            ArrayList selectedIds = new ArrayList();
            if (resultFilter == null) {
                Iterator it = cameraIds.iterator();
                while (it.hasNext()) {
                    selectedIds.add((String) it.next());
                }
            } else {
                String skippedId = null;
                // If the filter or the lens lookup throws IllegalStateException, skippedId stays
                // null, so every id is offered to the filter.
                try {
                    Integer lensFacing = resultFilter.lensFacing();
                    skippedId = selectLensId(cameraFactory.cameraManager, lensFacing, cameraIds);
                } catch (IllegalStateException unused) {
                }
                ArrayList cameraInfos = new ArrayList();
                Iterator idIterator = cameraIds.iterator();
                while (idIterator.hasNext()) {
                    String cameraId = (String) idIterator.next();
                    if (!cameraId.equals(skippedId)) {
                        cameraInfos.add(cameraFactory.mediaItemFor(cameraId));
                    }
                }
                // The result follows the order and contents of the list the filter returns, not
                // the order of the input ids.
                List<MediaItem> filtered = resultFilter.apply(cameraInfos);
                Iterator<MediaItem> filteredIterator = filtered.iterator();
                while (filteredIterator.hasNext()) {
                    selectedIds.add(filteredIterator.next().path());
                }
            }
            return selectedIds;
        } catch (CameraAccessExceptionCompat e) {
            throw new ParseException(new WrappedException(e));
        } catch (WrappedException e) {
            throw new ParseException(e);
        }
    }
}

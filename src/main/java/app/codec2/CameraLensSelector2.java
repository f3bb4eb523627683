/*
 * Sorts a device's cameras into lens classes by 35 mm-equivalent focal length. listAvailableLenses
 * walks every camera ID from the CameraManager. For each logical camera it classifies the physical
 * cameras behind it (API 28 and up), or the logical camera itself when it reports none, through
 * classifyFocalLength. The resulting codes 0, 1 and 2 go into an insertion-ordered set, so each
 * code appears at most once, in the order first found. Camera errors are logged rather than
 * thrown; only a null manager reaches the caller.
 */
package app.codec2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;
import android.util.SizeF;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraLensSelector2 {
   /**
    * Returns null when the focal-length list is missing or empty, the sensor size is missing, or a
    * sensor side or the focal length is out of range; only the first listed focal length is used.
    * Example: a 6.4 x 4.8 mm sensor has an 8.0 mm diagonal, so a 4.0 mm lens gives 43.27 / 8.0 *
    * 4.0 = 21.6, which becomes 21 and class 0, while a 3.0 mm lens gives 16.2, which becomes 16
    * and class 1.
    */
   public static Integer classifyFocalLength(CameraCharacteristics characteristics) {
      float[] focalLengths = (float[])characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
      SizeF sensorSize = (SizeF)characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
      Integer lensType = null;
      if (focalLengths != null) {
         if (focalLengths.length != 0 && sensorSize != null) {
            float focalLength = focalLengths[0];
            float width = sensorSize.getWidth();
            float height = sensorSize.getHeight();
            int equivalentFocalLength;
            // 35mm-equivalent focal length: full-frame diagonal (43.27 mm) over the sensor diagonal.
            if (!(width <= 0.0F) && !(height <= 0.0F) && !(focalLength < 0.0F)) {
               // The int cast drops the fraction toward zero, so 35.9 counts as 35 and stays in
               // class 0.
               equivalentFocalLength = (int)((43.27F / (float)Math.sqrt(
                  (height * height + width * width)) * focalLength));
            } else {
               // A zero or negative sensor side, or a negative focal length, gives -1, which
               // leaves lensType null and makes the method return null.
               equivalentFocalLength = -1;
            }

            // 1 below 20 mm, 2 above 35 mm, 0 in between.
            if (equivalentFocalLength >= 0) {
               lensType = equivalentFocalLength < 20 ? 1 : (equivalentFocalLength > 35 ? 2 : 0);
            }

            return lensType;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   public static LinkedHashSet listAvailableLenses(CameraManager cameraManager) {
      // This check sits outside the try block, so a null cameraManager throws to the caller
      // instead of being logged.
      Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
      // The set drops repeated codes and keeps first-insertion order, so two wide cameras still
      // add 1 only once.
      LinkedHashSet<Integer> lenses = new LinkedHashSet<>();

      try {
         String[] cameraIds = cameraManager.getCameraIdList();
         Intrinsics.checkNotNullExpressionValue(cameraIds, "getCameraIdList(...)");
         int count = cameraIds.length;

         for(int index = 0; index < count; ++index) {
            String cameraId = cameraIds[index];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Intrinsics.checkNotNullExpressionValue(characteristics, "getCameraCharacteristics(...)");
            Set<String> physicalIds;
            // getPhysicalCameraIds exists only from API 28; on older devices every camera counts
            // as having no physical cameras and is classified directly.
            if (Build.VERSION.SDK_INT >= 28) {
               physicalIds = characteristics.getPhysicalCameraIds();
               Intrinsics.checkNotNull(physicalIds);
            } else {
               physicalIds = EmptySet.INSTANCE;
            }

            Integer lensType;
            if (!physicalIds.isEmpty()) {
               Iterator<String> iterator = physicalIds.iterator();

               while(iterator.hasNext()) {
                  String physicalId = iterator.next();

                  // A failure on one physical camera is logged and skipped, so the remaining
                  // physical IDs and cameras are still read.
                  try {
                     CameraCharacteristics physicalCharacteristics = cameraManager.getCameraCharacteristics(physicalId);
                     Intrinsics.checkNotNullExpressionValue(physicalCharacteristics, "getCameraCharacteristics(...)");
                     lensType = classifyFocalLength(physicalCharacteristics);
                     if (lensType != null) {
                        lenses.add(lensType);
                     }
                  } catch (Exception e) {
                     Log.w(
                        "MobileScannerLensSelector",
                        "Failed to get physical camera " + physicalId + " characteristics", e
                     );
                  }
               }
            } else {
               // With no physical cameras, the logical camera's own characteristics decide its
               // class.
               lensType = classifyFocalLength(characteristics);
               if (lensType != null) {
                  lenses.add(lensType);
               }
            }
         }
      } catch (Exception e) {
         // Any failure outside the per-physical try, such as listing IDs or reading a logical
         // camera, ends the walk; the codes gathered so far are still returned.
         Log.e("MobileScannerLensSelector", "Failed to enumerate cameras", e);
      }

      return lenses;
   }
}

// Stand-in for ML Kit's barcode value source: the barcode's raw values and typed values.
package vision;

import android.graphics.Point;
import android.graphics.Rect;
import barcode.Artist;
import barcode.Chapter;
import barcode.Crop;
import barcode.Format;
import barcode.Range;
import holders.CameraSpec;
import payload.Payload;

public interface MetadataSource {
    Rect getBounds();

    Point[] getPoints();

    String getMessage();

    String getText();

    int getCode();

    int getCount();

    byte[] getData();

    Chapter getTextInfo();

    Artist getPoint();

    Crop getCropRect();

    Payload getFormatInfo();

    Crop getUrl();

    Range getRange();

    CameraSpec getDetails();

    CameraSpec buildDocument();

    Format getCameraInfo();
}

// Stand-in for ML Kit's BarcodeSource: the barcode's raw values and typed values.
package com.google.mlkit.vision.barcode.common.internal;

import android.graphics.Point;
import android.graphics.Rect;
import barcode.Artist;
import barcode.Chapter;
import barcode.Crop;
import barcode.Format;
import barcode.Range;
import holders.CameraSpec;
import payload.Payload;

public interface BarcodeSource {
    Rect getBoundingBox();

    Point[] getCornerPoints();

    String getRawValue();

    String getDisplayValue();

    int getFormat();

    int getValueType();

    byte[] getRawBytes();

    Chapter getEmail();

    Artist getPhone();

    Crop getSms();

    Payload getWifi();

    Crop getUrl();

    Range getGeoPoint();

    CameraSpec getCalendarEvent();

    CameraSpec getContactInfo();

    Format getDriverLicense();
}

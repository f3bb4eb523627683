// Stand-in for CameraX's CameraSelector as a filter over camera infos: only the members this code uses.
package app.gateway;

import java.util.List;

import camerainfo.MediaItem;

public interface ResultFilter {
    /** The lens facing this selector requires; throws IllegalStateException when it has none. */
    Integer lensFacing();

    List<MediaItem> apply(List<MediaItem> cameraInfos);
}

// Stand-in for Camera2's CameraCharacteristicsCompat: get reads a characteristic.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Reads the characteristics on every call; CameraCharacteristicsCompat keeps read values
        // in a cache.
        return characteristics.get(key);
    }
}

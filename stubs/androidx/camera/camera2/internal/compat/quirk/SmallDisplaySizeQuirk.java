// Stand-in for CameraX's SmallDisplaySizeQuirk: a device quirk looked up by its class.
package androidx.camera.camera2.internal.compat.quirk;

import camerainfo.CameraComponent;

public final class SmallDisplaySizeQuirk implements CameraComponent {
}

// Stand-in for CameraX's ExtraCroppingQuirk: a device quirk looked up by its class.
package androidx.camera.camera2.internal.compat.quirk;

import camerainfo.CameraComponent;

public final class ExtraCroppingQuirk implements CameraComponent {
}

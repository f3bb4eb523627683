// Stand-in for CameraX's PreviewGreenTintQuirk: a device quirk; no member is called.
package androidx.camera.core.internal.compat.quirk;

public class PreviewGreenTintQuirk {
}

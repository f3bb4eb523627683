// Stand-in for GMS vision's INativeBarcodeDetectorCreator AIDL interface: no member is called through it.
package app.codec;

import android.os.IInterface;

public interface NativeBarcodeDetectorCreator extends IInterface {
}

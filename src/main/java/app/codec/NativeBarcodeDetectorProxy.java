package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorProxy extends RemoteProxy {
    public NativeBarcodeDetectorProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    /**
     * Writes the wrapper, then 1, then frameMetadata, which must be non-null. This order must match
     * what the remote side reads.
     */
    public final BarcodeResult[] detect(ObjectWrapper objectWrapper, FrameMetadataParcel frameMetadata) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, objectWrapper);
        parcel.writeInt(1);
        frameMetadata.writeToParcel(parcel, 0);
        // Uses transaction code 1. The reply is recycled after the result array is read from it.
        Parcel reply = transact(parcel, 1);
        BarcodeResult[] barcodes = reply.createTypedArray(BarcodeResult.CREATOR);
        reply.recycle();
        return barcodes;
    }
}

/*
 * Client-side binder proxy that asks a remote creator for a barcode detector. createDetector
 * writes the wrapper and state into a parcel, sends transaction code 1, and turns the returned
 * binder into a NativeBarcodeDetectorProxy. If queryLocalInterface returns an in-process object of
 * that type, that object is reused instead of a new proxy.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteProxy implements NativeBarcodeDetectorCreator {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    public final NativeBarcodeDetectorProxy createDetector(ObjectWrapper objectWrapper, ParcelableState parcelableState) throws RemoteException {
        Parcel parcel = newParcel();
        ParcelUtils.write(parcel, objectWrapper);
        // The int 1 goes between the wrapper and the state; the remote reader expects exactly this
        // sequence.
        parcel.writeInt(1);
        parcelableState.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 1);
        IBinder binder = reply.readStrongBinder();
        NativeBarcodeDetectorProxy proxy = null;
        // A null binder in the reply makes the method return null rather than throw.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (localInterface instanceof NativeBarcodeDetectorProxy) {
                proxy = (NativeBarcodeDetectorProxy) localInterface;
            } else {
                proxy = new NativeBarcodeDetectorProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
            }
        }
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return proxy;
    }
}

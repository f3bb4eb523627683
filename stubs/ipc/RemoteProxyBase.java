// Stand-in for GMS's AIDL service stub base (BaseStub): a Binder that is its own interface.
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxyBase extends Binder implements IInterface {
    public RemoteProxyBase(String descriptor, int code) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

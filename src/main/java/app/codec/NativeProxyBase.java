/*
 * Abstract creator base built with a null binder and 0; NO_FLAGS holds the constant 0.
 */
package app.codec;

import ipc.RemoteProxyBase;

public abstract class NativeProxyBase extends RemoteProxyBase implements NativeBarcodeDetectorCreator {
    public static final int NO_FLAGS;

    protected NativeProxyBase() {
        super(null, 0);
    }

    static {
        NO_FLAGS = 0;
    }
}

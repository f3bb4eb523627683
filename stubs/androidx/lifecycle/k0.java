// Stand-in for androidx.lifecycle's ViewModelStoreOwner under its R8 name.
package androidx.lifecycle;

public interface k0 extends ViewModelStoreOwner {
}

// Stand-in for the callback CryptoProviderHelper implements as a no-op: onChange and isRestricted.
package ui;

public interface ContainerCallback {
    void onChange(Container container, boolean complete);

    boolean isRestricted(Container container);
}

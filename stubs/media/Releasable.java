// Stand-in for an obfuscated release callback interface: onRelease.
package media;

public interface Releasable {
    void onRelease();
}

// Stand-in for the fallback a position resolver uses when the publication gives no positions.
package app.fallback;

public interface FallbackFactory {
}

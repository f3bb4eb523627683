// Stand-in for Readium's Closeable under the name these files use.
package util;

public interface Resource extends org.readium.r2.shared.util.Closeable {
}

// Stand-in for Readium's Publication.Service under the name these files use: a closeable service.
package publication;

public interface Closable extends org.readium.r2.shared.util.Closeable {
}

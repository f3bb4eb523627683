// Stand-in for Readium's Resource under the name these files use (its close()): every Resource is one.
package resources;

public interface Resource extends org.readium.r2.shared.util.Closeable {
}

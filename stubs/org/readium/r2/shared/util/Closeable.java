// Stand-in for Readium's Closeable: something that releases its resources on close().
package org.readium.r2.shared.util;

public interface Closeable {
    void close();
}

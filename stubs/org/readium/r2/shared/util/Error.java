// Stand-in for Readium's Error (org.readium.r2.shared.util.Error): a message and an optional cause.
package org.readium.r2.shared.util;

public interface Error {
    String getMessage();

    Error getCause();
}

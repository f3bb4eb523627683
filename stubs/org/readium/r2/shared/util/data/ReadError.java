// Stand-in for Readium's ReadError: the Error returned when reading data fails.
package org.readium.r2.shared.util.data;

import org.readium.r2.shared.util.Error;

/**
 * Empty here, while Readium's ReadError is a sealed class with subclasses for each kind of
 * failure.
 */
public interface ReadError extends Error {
}

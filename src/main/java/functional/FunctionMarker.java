package functional;

import kotlin.Function;

/**
 * Declares no method of its own; it only tags a type as a kotlin Function.
 */
public interface FunctionMarker extends Function<Object> {
}

package functional;

import P5.FunctionBase;

/**
 * Declares no method of its own; it only tags a type as FunctionBase.
 */
public interface FunctionMarker extends FunctionBase {
}

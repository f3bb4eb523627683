package functional;

import P5.FunctionBase;

/**
 * Two-argument function type; both arguments and the result are untyped Objects.
 */
public interface BinaryFunction extends FunctionBase {
    Object invoke( Object arg1, Object arg2 );
}

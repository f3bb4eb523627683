package functional;

import P5.FunctionBase;

/**
 * Three-argument function type; arguments and result are Objects, so callers must cast.
 */
public interface TernaryFunction extends FunctionBase {
    Object invoke( Object arg1, Object arg2, Object arg3 );
}

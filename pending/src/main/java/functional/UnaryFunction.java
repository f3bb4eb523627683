package functional;

import P5.FunctionBase;

/**
 * One-argument function type; its single method is invoke2, not invoke.
 */
public interface UnaryFunction extends FunctionBase {
    Object invoke2( Object arg1 );
}

package functional;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function type; its single method is invoke.
 */
public interface UnaryFunction extends Function1<Object, Object> {
    Object invoke( Object arg1 );
}

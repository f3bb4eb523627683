/*
 * A three-argument Kotlin Function3 over Object types, redeclaring its invoke method.
 */
package functional;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
    Object invoke( Object arg1, Object arg2, Object arg3 );
}

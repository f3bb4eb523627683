/*
 * A two-argument Kotlin Function2 over Object types, redeclaring invoke.
 */
package functional;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object invoke( Object arg1, Object arg2 );
}

// Stand-in for kotlin-reflect's ReturnsCheck lambdas (obfuscated h_2.h, i_2, j_2): the builtIns' Boolean, Int and Unit types.
package checks.signature;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class h_2 {
    public static final Function1<KotlinBuiltIns, SimpleType> h = KotlinBuiltIns::getBooleanType;
    public static final Function1<KotlinBuiltIns, SimpleType> i_2 = KotlinBuiltIns::getIntType;
    public static final Function1<KotlinBuiltIns, SimpleType> j_2 = KotlinBuiltIns::getUnitType;
}

// Stand-in for kotlin-reflect's ReturnsCheck lambdas (booleanType, intType, unitType): the builtIns' Boolean, Int and Unit types.
package checks.signature;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class BuiltInTypes {
    public static final Function1<KotlinBuiltIns, SimpleType> booleanType = KotlinBuiltIns::getBooleanType;
    public static final Function1<KotlinBuiltIns, SimpleType> intType = KotlinBuiltIns::getIntType;
    public static final Function1<KotlinBuiltIns, SimpleType> unitType = KotlinBuiltIns::getUnitType;
}

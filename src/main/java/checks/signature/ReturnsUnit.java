/*
 * Return-type check that requires Unit, shared as the UNIT instance whose expected type comes from
 * BuiltInTypes.unitType.
 */
package checks.signature;

import checks.signature.BuiltInTypes;

public final class ReturnsUnit extends ReturnTypeCheck {

    public static final ReturnsUnit UNIT = new ReturnsUnit("Unit", BuiltInTypes.unitType);

    public ReturnsUnit(String providedReturnTypeName, kotlin.jvm.functions.Function1 expectedType) {
        super(providedReturnTypeName, expectedType);
    }
}

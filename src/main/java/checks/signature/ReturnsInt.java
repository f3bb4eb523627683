/*
 * Return-type check that requires Int, shared as the INT instance whose expected type comes from
 * BuiltInTypes.intType.
 */
package checks.signature;

import checks.signature.BuiltInTypes;

public final class ReturnsInt extends ReturnTypeCheck {

    public static final ReturnsInt INT = new ReturnsInt("Int", BuiltInTypes.intType);

    public ReturnsInt(String providedReturnTypeName, kotlin.jvm.functions.Function1 expectedType) {
        super(providedReturnTypeName, expectedType);
    }
}

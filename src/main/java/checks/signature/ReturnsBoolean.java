/*
 * Return-type check that requires Boolean, shared as the BOOLEAN instance whose expected type
 * comes from BuiltInTypes.booleanType.
 */
package checks.signature;

import checks.signature.BuiltInTypes;

public final class ReturnsBoolean extends ReturnTypeCheck {

    public static final ReturnsBoolean BOOLEAN = new ReturnsBoolean("Boolean", BuiltInTypes.booleanType);

    public ReturnsBoolean(String providedReturnTypeName, kotlin.jvm.functions.Function1 expectedType) {
        super(providedReturnTypeName, expectedType);
    }
}

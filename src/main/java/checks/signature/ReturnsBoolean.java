package checks.signature;

import checks.signature.h_2;

public final class ReturnsBoolean extends ReturnTypeCheck {

    public static final ReturnsBoolean BOOLEAN = new ReturnsBoolean("Boolean", h_2.h);

    /**
     * The name is used only to build the message, giving "must return Boolean".
     */
    public ReturnsBoolean(String providedReturnTypeName, kotlin.jvm.functions.Function1 expectedType) {
        super(providedReturnTypeName, expectedType);
    }
}

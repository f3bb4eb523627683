package checks.signature;

import checks.signature.h_2;

public final class ReturnsInt extends ReturnTypeCheck {

    public static final ReturnsInt INT = new ReturnsInt("Int", h_2.i_2);

    /**
     * The name is used only to build the message, giving "must return Int".
     */
    public ReturnsInt(String providedReturnTypeName, kotlin.jvm.functions.Function1 expectedType) {
        super(providedReturnTypeName, expectedType);
    }
}

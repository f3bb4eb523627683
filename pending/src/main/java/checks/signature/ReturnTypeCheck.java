package checks.signature;

import checks.signature.e_2;
import app.codec2.L2_2;

/**
 * The message is fixed at construction, so every descriptor that fails gets the same description.
 */
public abstract class ReturnTypeCheck implements e_2 {
    public final c6.b_2 expectedType;
    public final String message;

    public ReturnTypeCheck(String providedReturnTypeName, c6.b_2 expectedType) {
        this.expectedType = expectedType;
        // For example, "Int" gives "must return Int".
        this.message = "must return ".concat(providedReturnTypeName);
    }

    @Override
    public final boolean a(D6.g_2 functionDescriptor) {
        // Compares functionDescriptor.h with the type that expectedType derives from this same
        // descriptor.
        return d6.j.a(functionDescriptor.h, this.expectedType.a(X6.e_2.e(functionDescriptor)));
    }

    @Override
    public final String b(D6.g_2 functionDescriptor) {
        return L2_2.a(this, functionDescriptor);
    }

    @Override
    public final String getDescription() {
        return this.message;
    }
}

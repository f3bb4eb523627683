/*
 * Base for signature checks that pass a function only when its declared return type equals a
 * built-in type. That type comes from expectedType applied to the function's own built-ins.
 * Subclasses supply the type name for the message and the type selector; invoke delegates to
 * Check's default implementation.
 */
package checks.signature;

import kotlin.reflect.jvm.internal.impl.util.Check;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public abstract class ReturnTypeCheck implements Check {
    public final kotlin.jvm.functions.Function1 expectedType;
    public final String message;

    public ReturnTypeCheck(String providedReturnTypeName, kotlin.jvm.functions.Function1 expectedType) {
        this.expectedType = expectedType;
        // A name of "Int" gives the description "must return Int".
        this.message = "must return ".concat(providedReturnTypeName);
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        // Compares functionDescriptor.getReturnType() with the type that expectedType derives from this same
        // descriptor.
        return kotlin.jvm.internal.Intrinsics.areEqual(functionDescriptor.getReturnType(), this.expectedType.invoke(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getBuiltIns(functionDescriptor)));
    }

    @Override
    public final String invoke(FunctionDescriptor functionDescriptor) {
        return Check.DefaultImpls.invoke(this, functionDescriptor);
    }

    @Override
    public final String getDescription() {
        return this.message;
    }
}

// Stand-in for kotlin-reflect's ValueParameterCountCheck base: a Check with a fixed description.
package checks.signature;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class ValueParameterCountCheck implements Check {
    private final String description;

    public ValueParameterCountCheck(String description, int unused) {
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String invoke(FunctionDescriptor functionDescriptor) {
        return Check.DefaultImpls.invoke(this, functionDescriptor);
    }
}

// Stand-in for kotlin-reflect's ValueParameterCountCheck base (obfuscated n_2): a Check with a fixed description.
package checks.signature;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class n_2 implements Check {
    private final String description;

    public n_2(String description, int unused) {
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

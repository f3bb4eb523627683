/*
 * Value-parameter check with two shared instances: NO_PARAMETERS passes only functions without
 * value parameters, and SINGLE_PARAMETER passes only functions with exactly one.
 */
package checks.signature;

import checks.signature.ValueParameterCountCheck;

public final class ValueParamPresenceCheck extends ValueParameterCountCheck {

    public static final ValueParamPresenceCheck NO_PARAMETERS = new ValueParamPresenceCheck("must have no value parameters", 0);
    public static final ValueParamPresenceCheck SINGLE_PARAMETER = new ValueParamPresenceCheck("must have a single value parameter", 1);
    /** 0: no value parameters, otherwise exactly one. */
    public final int kind;

    public ValueParamPresenceCheck(String message, int kind) {
        super(message, 1);
        this.kind = kind;
    }

    @Override
    public final boolean check(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor functionDescriptor) {
        // Any kind other than 0 takes the exactly-one branch, so an instance built with kind 2
        // still tests for one parameter, whatever its message says.
        switch (this.kind) {
            case 0:
                return functionDescriptor.getValueParameters().isEmpty();
            default:
                return functionDescriptor.getValueParameters().size() == 1;
        }
    }
}

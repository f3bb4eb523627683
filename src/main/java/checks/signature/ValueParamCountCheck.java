/*
 * Value-parameter count check with a mode chosen by the constructor used. The int constructor
 * requires at least count parameters, and the no-argument constructor requires exactly two. check
 * switches on kind, and each constructor passes the matching message to the superclass.
 */
package checks.signature;

import checks.signature.ValueParameterCountCheck;

public final class ValueParamCountCheck extends ValueParameterCountCheck {
    /** 0: at least {@code count} value parameters, 1: exactly {@code count}. */
    public final int kind;
    public final int count;

    public ValueParamCountCheck(int count) {
        // A count of 1 gives "must have at least 1 value parameter", while 3 adds the plural s.
        super("must have at least " + count + " value parameter" + (count > 1 ? "s" : ""), 1);
        this.kind = 0;
        this.count = count;
    }

    @Override
    public final boolean check(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor functionDescriptor) {
        switch (this.kind) {
            case 0:
                return functionDescriptor.getValueParameters().size() >= this.count;
            default:
                return functionDescriptor.getValueParameters().size() == this.count;
        }
    }

    public ValueParamCountCheck() {
        super("must have exactly 2 value parameters", 1);
        this.kind = 1;
        this.count = 2;
    }
}

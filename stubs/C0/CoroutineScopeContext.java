// Stand-in for Readium StringResource's merged suspend lambdas, chosen by kind: kind 0 gives Try.success(the
// target String); kind 1 runs the target String-producing suspend function and gives its text as UTF-8 bytes.
package C0;

import kotlin.coroutines.Continuation;

import org.readium.r2.shared.util.Try;

public final class CoroutineScopeContext extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public CoroutineScopeContext(Object target, Continuation completion, int kind) {
        super(1, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new CoroutineScopeContext(target, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((CoroutineScopeContext) create((Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            return new Try.Success<Object, Object>(target);
        }
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                result = ((kotlin.jvm.functions.Function1) target).invoke(this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof Try.Success) {
            String text = (String) ((Try.Success) result).getValue();
            return new Try.Success<Object, Object>(text.getBytes(kotlin.text.Charsets.UTF_8));
        }
        return result;
    }
}

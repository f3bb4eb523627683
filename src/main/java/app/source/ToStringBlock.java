/*
 * Reads the owner's whole content with writeTo(null) and decodes it as UTF-8 text, as a two-step
 * suspend lambda: label 0 starts the read and label 1 takes the result after a suspension. A read
 * failure is passed back as it is rather than thrown.
 */
package app.source;

import org.readium.r2.shared.util.Try;

/**
 * The runBlocking body of ResourceWrapper.toString(): reads the whole resource and gives its
 * text (UTF-8), or the read failure.
 */
public final class ToStringBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ResourceWrapper owner;
    public int label;

    public ToStringBlock(ResourceWrapper owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh block through create and starts it with Unit, so every call
        // begins at label 0 on its own block.
        return ((ToStringBlock) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ToStringBlock(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                result = owner.writeTo(null, this);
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
            // Example: the bytes of abc decode to Success("abc"); malformed sequences are replaced
            // rather than failing, as String's charset constructor does.
            return new util.Success(new String((byte[]) ((Try.Success) result).getValue(), kotlin.text.Charsets.UTF_8));
        }
        return result;
    }
}

/*
 * Runs as a launched coroutine body. Each invoke makes a fresh copy through create and runs it,
 * which closes the container's backing object as a ZipFile and completes with Unit. Any exception
 * thrown while closing is swallowed, so closing never fails the coroutine.
 */
package f9;

import java.util.zip.ZipFile;

import app.readium.PublicationContainer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** FileZipContainer.close's launched block: closes the archive (kind 3's ZipFile), ignoring failures. */
public final class m_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublicationContainer container;

    public m_2(PublicationContainer container, Continuation completion) {
        super(2, completion);
        this.container = container;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new m_2(container, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((m_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        // A failure handed in at the start is rethrown before any closing is tried.
        kotlin.ResultKt.throwOnFailure(outcome);
        try {
            ((ZipFile) container.backing).close();
        } catch (Exception ignored) {
            // closing is best effort
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Carries a getChapterContent request into a coroutine. The links, chapter index, publication,
 * plugin and Flutter result are held as fields and passed to loadChapter when the lambda runs.
 * create copies the fields with a new completion, invoke creates and starts that copy, and
 * invokeSuspend calls loadChapter once and finishes with Unit.
 */
package app.readium;

import java.util.List;

import io.flutter.plugin.common.MethodChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.readium.r2.shared.publication.Publication;

/** The getChapterContent coroutine; its body is loadChapter() in LoadChapterCoroutine.kt. */
public final class ChapterContentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List links;
    public final int index;
    public final Publication publication;
    public final ReadiumPlugin plugin;
    public final MethodChannel.Result result;
    /**
     * The state-machine position is 0 before loadChapter has been called and 1 after. Any other
     * value makes invokeSuspend throw.
     */
    private int label;

    public ChapterContentTask(List links, int index, Publication publication, ReadiumPlugin plugin, MethodChannel.Result result, Continuation completion) {
        super(2, completion);
        this.links = links;
        this.index = index;
        this.publication = publication;
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ChapterContentTask(links, index, publication, plugin, result, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke runs a copy made by create rather than this instance, so each run starts with its
        // own label at 0.
        return ((ChapterContentTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(outcome);
                label = 1;
                // label becomes 1 before the call, so a resumption after suspension goes to case 1
                // and does not call loadChapter again. loadChapter gets this lambda as its
                // continuation.
                if (LoadChapterCoroutineKt.loadChapter(links, index, publication, plugin, result, this) == suspended) return suspended;
                break;
            case 1:
                // An exception from loadChapter arrives as a failed outcome and is thrown here,
                // ending the coroutine with it.
                kotlin.ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Whatever loadChapter returns, the coroutine completes with Unit.
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for the suspend lambda of Readium's EpubNavigatorFragment.submitPreferences: hands the preferences to the view model.
package epub;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplySettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ReaderViewModel viewModel;
    private final ReaderPreferences preferences;

    public ApplySettingsCoroutine(ReaderViewModel viewModel, ReaderPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ApplySettingsCoroutine(viewModel, preferences, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ApplySettingsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.submitPreferences(preferences);
        return Unit.INSTANCE;
    }
}

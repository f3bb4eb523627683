// Stand-in for the suspend lambda of Readium's PdfNavigatorFragment.submitPreferences (obfuscated B8.l_2).
package B8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.readium.adapter.pdfium.navigator.PdfiumPreferences;
import org.readium.r2.navigator.pdf.PdfNavigatorViewModel;

public final class l_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final PdfNavigatorViewModel viewModel;
    private final PdfiumPreferences preferences;

    public l_2(PdfNavigatorViewModel viewModel, PdfiumPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new l_2(viewModel, preferences, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((l_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.submitPreferences(preferences);
        return Unit.INSTANCE;
    }
}

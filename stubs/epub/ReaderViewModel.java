// Stand-in for Readium's EpubNavigatorViewModel: holds the submitted EPUB preferences.
package epub;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ReaderViewModel extends ViewModel {
    public final MutableStateFlow<ReaderPreferences> preferences;

    public ReaderViewModel(ReaderPreferences initialPreferences) {
        this.preferences = StateFlowKt.MutableStateFlow(initialPreferences);
    }

    public void submitPreferences(ReaderPreferences preferences) {
        this.preferences.setValue(preferences);
    }
}

// Stand-in for Readium's PdfNavigatorViewModel (obfuscated B8.m_2): e = the current locator flow; holds the submitted preferences.
package B8;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class m_2 extends ViewModel {
    public final StateFlow e;
    public final MutableStateFlow<q8.g_2> preferences;

    public m_2(StateFlow currentLocator, q8.g_2 initialPreferences) {
        this.e = currentLocator;
        this.preferences = StateFlowKt.MutableStateFlow(initialPreferences);
    }

    public void submitPreferences(q8.g_2 preferences) {
        this.preferences.setValue(preferences);
    }
}

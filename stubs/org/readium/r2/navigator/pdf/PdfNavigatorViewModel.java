// Stand-in for Readium's PdfNavigatorViewModel: the current locator flow; holds the submitted preferences.
package org.readium.r2.navigator.pdf;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.readium.adapter.pdfium.navigator.PdfiumPreferences;

public final class PdfNavigatorViewModel extends ViewModel {
    public final StateFlow currentLocator;
    public final MutableStateFlow<PdfiumPreferences> preferences;

    public PdfNavigatorViewModel(StateFlow currentLocator, PdfiumPreferences initialPreferences) {
        this.currentLocator = currentLocator;
        this.preferences = StateFlowKt.MutableStateFlow(initialPreferences);
    }

    public void submitPreferences(PdfiumPreferences preferences) {
        // Only stores the preferences here. Readium's view model also derives new settings from
        // them.
        this.preferences.setValue(preferences);
    }
}

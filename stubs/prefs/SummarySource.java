// Stand-in for androidx.preference's Preference.SummaryProvider: the summary text of a preference.
package prefs;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence getSummaryText(Preference preference);
}

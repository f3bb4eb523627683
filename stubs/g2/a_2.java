// Stand-in for the obfuscated interface g2.a_2 that LogTree implements with e(Preference) (a preference summary).
package g2;

import androidx.preference.Preference;

public interface a_2 {
    CharSequence e(Preference preference);
}

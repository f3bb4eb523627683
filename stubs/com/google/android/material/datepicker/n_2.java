// Stand-in for an obfuscated Material date-picker class: j() is the step its click listener runs.
package com.google.android.material.datepicker;

public interface n_2 {
    void j();
}

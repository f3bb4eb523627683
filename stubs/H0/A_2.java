// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (obfuscated H0.A_2): sets spans on the wrapped text.
package H0;

import android.text.Spannable;

public class A_2 {
    public final Spannable text;

    public A_2(Spannable text) {
        this.text = text;
    }

    /**
     * Sets directly; emoji2 first unprecomputes precomputed text.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}

// Stand-in for the merged class app.seeking.UiClickListener in its media3 WebVTT-parser role (kind 18).
package app.seeking;

import app.subtitle.SubtitleParser;

public class UiClickListener implements SubtitleParser {
    public final int kind;

    public UiClickListener(int kind) {
        this.kind = kind;
    }
}

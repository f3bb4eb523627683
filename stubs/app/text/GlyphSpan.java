// Stand-in for emoji2's EmojiSpan: the span type whose ranges a surrounding-text delete widens to.
package app.text;

import android.text.style.ReplacementSpan;

public abstract class GlyphSpan extends ReplacementSpan {
}

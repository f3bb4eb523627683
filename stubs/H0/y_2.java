// Stand-in for emoji2's TypefaceEmojiSpan (obfuscated H0.y_2): the span of one emoji.
package H0;

public class y_2 {
    public final x_2 emoji;

    public y_2(x_2 emoji) {
        this.emoji = emoji;
    }
}

// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (obfuscated H0.q_2): handleEmoji and getResult.
package H0;

public interface q_2 {
    boolean handleEmoji(CharSequence text, int start, int end, x_2 emoji);

    Object getResult();
}

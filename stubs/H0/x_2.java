// Stand-in for emoji2's TypefaceEmojiRasterizer (obfuscated H0.x_2): its flag bits (c).
package H0;

public class x_2 {
    public int c;
}

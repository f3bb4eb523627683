// Stand-in for emoji2's span factory (obfuscated w3.v_2); no member is called.
package w3;

public class v_2 {
}

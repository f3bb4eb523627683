// Stand-in for an unidentified Flutter-embedding type (obfuscated F5.b_2); no member is called.
package F5;

public class b_2 {
}

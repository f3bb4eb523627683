// Stand-in for an unidentified Flutter-embedding type (obfuscated F5.a_2); no member is called.
package F5;

public class a_2 {
}

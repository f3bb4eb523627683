// Stand-in for an unidentified Flutter-embedding type (obfuscated n9.e_2); no member is called.
package n9;

public class e_2 {
}

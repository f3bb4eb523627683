// Stand-in for an unidentified type (obfuscated r4.o_2); no member is called.
package r4;

public class o_2 {
}

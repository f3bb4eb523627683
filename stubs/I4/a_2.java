// Stand-in for the obfuscated class I4.a_2 (used as a component key and as ReadiumPlugin's session state).
package I4;

public class a_2 {
}

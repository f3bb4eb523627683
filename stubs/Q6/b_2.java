// Stand-in for kotlin-reflect's ClassId (obfuscated Q6.b_2); no member is called here.
package Q6;

public class b_2 {
}

// Stand-in for kotlin-reflect's ClassData (obfuscated d7.f_2); no member is called.
package d7;

public class f_2 {
}

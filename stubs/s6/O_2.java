// Stand-in for an obfuscated marker interface (s6.O_2); no member is called.
package s6;

public interface O_2 {
}

// Stand-in for protobuf's ByteString in kotlin-reflect (obfuscated R6.e_2): isBalanced (m) and size.
package R6;

public abstract class e_2 {
    public abstract boolean m();

    public abstract int size();
}

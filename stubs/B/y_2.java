// Stand-in for a kotlin-reflect annotation visitor of a method (obfuscated B.y_2): its owner and member signature.
package B;

public class y_2 {
    public final Object owner;
    public final Object signature;

    public y_2(Object owner, J6.q_2 signature) {
        this.owner = owner;
        this.signature = signature;
    }
}

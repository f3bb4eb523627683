// Stand-in for kotlin-reflect's MemberSignature (obfuscated J6.q_2): name plus descriptor.
package J6;

public final class q_2 {
    public final String signature;

    public q_2(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return signature;
    }
}

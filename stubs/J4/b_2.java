// Stand-in for the obfuscated component J4.b_2 that LogTree's factory builds around one dependency.
package J4;

public final class b_2 {
    public final Object dependency;

    public b_2(Object dependency) {
        this.dependency = dependency;
    }
}

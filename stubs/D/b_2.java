// Stand-in for the obfuscated interface D.b_2 that LogTree implements with b(H.F0_2) (a SessionConfig predicate).
package D;

public interface b_2 {
    boolean b(H.F0_2 sessionConfig);
}

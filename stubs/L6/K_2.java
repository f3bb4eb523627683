// Stand-in for kotlin-metadata's ProtoBuf.QualifiedNameTable.QualifiedName.Kind (obfuscated L6.K_2).
package L6;

public enum K_2 {
    CLASS,
    PACKAGE,
    LOCAL
}

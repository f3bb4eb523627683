// Stand-in for kotlin-reflect's supertype-collecting strategy (DFS neighbors): supertypes of a descriptor.
package app.reader;

public interface ProtoMessage {
    Iterable<Object> collectSupertypes(Object descriptor);
}

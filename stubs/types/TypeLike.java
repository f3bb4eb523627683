// Stand-in for kotlin-reflect's TypeSubstitution.
package types;

public interface TypeLike {
}

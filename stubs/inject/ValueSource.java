// Stand-in for an obfuscated marker interface (inject.ValueSource): its implementers override none of its members.
package inject;

public interface ValueSource {
}

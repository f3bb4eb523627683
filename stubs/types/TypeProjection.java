// Stand-in for kotlin-reflect's TypeProjection: only the members this code calls.
package types;

public interface TypeProjection {
  Variance variance();

  /** True when the projected type refers back to itself and must be computed lazily. */
  boolean isRecursive();

  Object getType();
}

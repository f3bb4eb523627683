// Stand-in for kotlin-reflect's MemberScope: only the member this code calls.
package app.scopes;

import java.util.Set;

public interface Element {
  /** The classifier names in this scope, or null when they are not known. */
  Set getNames();
}

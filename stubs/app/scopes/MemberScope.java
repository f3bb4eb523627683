// Stand-in for kotlin-reflect's MemberScope and its MemberScope.Empty: only the member this code calls.
package app.scopes;

import java.util.Collections;
import java.util.Set;

public interface MemberScope {
  /** The classifier names in this scope, or null when they are not known. */
  Set getClassifierNames();

  MemberScope Empty = new MemberScope() {
    @Override
    public Set getClassifierNames() {
      return Collections.emptySet();
    }
  };
}

// Stand-in for kotlin-reflect's ChainedMemberScope: a named chain of scopes.
package app.scopes;

import java.util.HashSet;
import java.util.Set;

public final class ChainedMemberScope implements MemberScope {
  public final String debugName;
  public final MemberScope[] scopes;

  public ChainedMemberScope(String debugName, MemberScope[] scopes) {
    this.debugName = debugName;
    this.scopes = scopes;
  }

  @Override
  public Set getClassifierNames() {
    HashSet names = new HashSet();
    for (MemberScope scope : scopes) {
      Set part = scope.getClassifierNames();
      if (part == null) {
        return null;
      }
      names.addAll(part);
    }
    return names;
  }

  @Override
  public String toString() {
    return debugName;
  }
}

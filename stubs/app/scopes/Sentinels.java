// Stand-in for kotlin-reflect's MemberScope.Empty.
package app.scopes;

import java.util.Collections;
import java.util.Set;

public final class Sentinels {
  private Sentinels() {}

  public static final Element EMPTY = new Element() {
    @Override
    public Set getNames() {
      return Collections.emptySet();
    }
  };
}

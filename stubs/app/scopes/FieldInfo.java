// Stand-in for kotlin-reflect's ChainedMemberScope: a named chain of scopes.
package app.scopes;

import java.util.HashSet;
import java.util.Set;

public final class FieldInfo implements Element {
  public final String debugName;
  public final Element[] elements;

  public FieldInfo(String debugName, Element[] elements) {
    this.debugName = debugName;
    this.elements = elements;
  }

  @Override
  public Set getNames() {
    HashSet names = new HashSet();
    for (Element element : elements) {
      Set part = element.getNames();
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

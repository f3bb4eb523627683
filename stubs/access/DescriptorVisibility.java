// Stand-in for kotlin-reflect's DescriptorVisibility: a named visibility.
package access;

public final class DescriptorVisibility {
  public final String name;

  public DescriptorVisibility(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}

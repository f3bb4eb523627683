// Stand-in for kotlin-reflect's CallableMemberDescriptor.Kind.
package descriptors;

public enum DescriptorKind {
  DECLARATION,
  FAKE_OVERRIDE,
  DELEGATION,
  SYNTHESIZED
}

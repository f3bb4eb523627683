// Stand-in for kotlin metadata's ProtoBuf.MemberKind.
package app.settings;

public enum MemberKind {
  DECLARATION,
  FAKE_OVERRIDE,
  DELEGATION,
  SYNTHESIZED
}

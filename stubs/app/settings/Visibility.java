// Stand-in for kotlin metadata's ProtoBuf.Visibility.
package app.settings;

public enum Visibility {
  INTERNAL,
  PRIVATE,
  PROTECTED,
  PUBLIC,
  PRIVATE_TO_THIS,
  LOCAL
}

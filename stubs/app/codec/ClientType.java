// Stand-in for ML Kit's log ClientType: thick (bundled) or thin (Play services) client.
package app.codec;

public enum ClientType {
    TYPE_THICK,
    TYPE_THIN
}

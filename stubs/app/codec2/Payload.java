// Stand-in for the root log message that RegistryEncoder encodes (its fields are not in this code).
package app.codec2;

public final class Payload {
}

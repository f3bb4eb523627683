// Stand-in for the root log message that EncoderRegistry encodes (its fields are not in this code).
package app.codec;

public final class Message {
}

// Stand-in for firebase-encoders' ObjectEncoder: an encoder that writes an object's fields into an ObjectEncoderContext.
package app.platform.channel;

public interface MessageSchema extends BaseEncoder {
}

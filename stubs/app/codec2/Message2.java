// Stand-in for firebase-encoders-proto's @Protobuf under the name these encoders use: only its .class is read.
package app.codec2;

public @interface Message2 {
}

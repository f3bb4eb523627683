// Stand-in for an ML Kit log message type; this code uses it only as a registry key in ProtoSchemaRegistry.
package app.codec2;

public final class Record113 {
}

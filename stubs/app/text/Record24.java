// Stand-in for an ML Kit log message type; this code uses it only as a registry key in ProtoSchemaRegistry.
package app.text;

public final class Record24 {
}

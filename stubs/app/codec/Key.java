// Stand-in for the key value that KeyWrapper holds and FormatEncoder writes as field "format".
package app.codec;

public final class Key {
}

// Stand-in for one entry of a recursive directory listing (okio's Path role).
package io.stream;

public class StreamEntry {
}

// Stand-in for okio's FileSystem path hook: onPathResult(path, functionName) maps a listed path.
package io.stream;

public interface StreamResultHandler {
    Object onPathResult(StreamEntry path, String functionName);
}

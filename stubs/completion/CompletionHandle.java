// Stand-in for concurrent-futures' CallbackToFutureAdapter completion holder: the completer and the future it completes.
package completion;

public class CompletionHandle {
    public Object completer;
    public Object future;
}

// Stand-in for an upload task: its store (a CriticalSection).
package upload;

public class UploadTask {
    public Object store;
}

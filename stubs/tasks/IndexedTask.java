// Stand-in for an R8-merged Runnable (upload task, kind) that an upload task's store runs in its critical section;
// the body of kind 3 is not part of this code.
package tasks;

public final class IndexedTask implements Runnable {
    public final upload.UploadTask task;
    public final int kind;

    public IndexedTask(upload.UploadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

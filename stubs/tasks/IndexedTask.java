// Stand-in for an R8-merged Runnable (upload task, kind).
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

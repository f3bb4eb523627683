// Stand-in for Guava's InterruptibleTask: a task run on some thread.
package app.codec;

public abstract class PendingTask implements Runnable {
}

/*
 * Runs a task synchronously on a fresh session and returns its handle. session.result starts as
 * the task's class and is replaced only by a non-null return value; exceptions go to the handle's
 * reporter instead of propagating.
 */
package app.codec;

import futures.Handle;
import futures.Session;
import futures.Store;
import futures.Task;

public abstract class RequestExecutor {
  public static final Handle execute(final Task task) {
    Object result;
    final Session session = new Session();
    session.store = new Store();
    Handle handle = new Handle(session);
    session.handle = handle;
    session.result = task.getClass();
    try {
      result = task.run(session);
      if (result != null) {
        session.result = result;
      }
    } catch (Exception ex) {
      handle.reporter.report(ex);
    }
    return handle;
  }
}

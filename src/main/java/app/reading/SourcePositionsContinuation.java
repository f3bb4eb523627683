/*
 * Keeps the state of the owner's getPositions call, with a slot for a SuspendingSource; resuming
 * stores the result, sets the label's sign bit and calls getPositions again with itself.
 */
package app.reading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourcePositionsContinuation extends ContinuationImpl {

  public SuspendingSource stage;
  public Object result;
  public int label;
  public final SuspendingSource owner;

  public SourcePositionsContinuation(SuspendingSource owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getPositions(this);
  }
}

/*
 * Keeps the state of the owner's getPositionsByReadingOrder call; resuming stores the result, sets
 * the label's sign bit and calls that method again with itself as continuation.
 */
package app.reading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceReadingOrderContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final SuspendingSource owner;

  public SourceReadingOrderContinuation(SuspendingSource owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getPositionsByReadingOrder(this);
  }
}

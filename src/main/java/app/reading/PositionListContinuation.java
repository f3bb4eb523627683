/*
 * Carries the suspended state of the static PositionDefaults.getPositions call; resuming stores
 * the result, sets the label's sign bit and calls getPositions again with a null first argument
 * and itself.
 */
package app.reading;

import app.codec.PositionDefaults;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionListContinuation extends ContinuationImpl {

  public Object result;
  public int label;

  public PositionListContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return PositionDefaults.getPositions(null, this);
  }
}

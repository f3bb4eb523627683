/*
 * Keeps the suspended state of ReadingOrderTraversal.traverse; when resumed it saves the result,
 * sets the label's sign bit, and calls traverse again with a null first argument.
 */
package app.reading;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingOrderContinuation extends ContinuationImpl {

  public Object result;
  public int label;

  public ReadingOrderContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return ReadingOrderTraversal.traverse(null, this);
  }
}

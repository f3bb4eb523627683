/*
 * Keeps the suspended state of ReadingOrderTraversal.traverseNext; when resumed it saves the
 * result, sets the label's sign bit, and calls traverseNext again with a null first argument.
 */
package app.reading;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadingOrderTraversalContinuation extends ContinuationImpl {

  public Object result;
  public int label;

  public ReadingOrderTraversalContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return ReadingOrderTraversal.traverseNext(null, this);
  }
}

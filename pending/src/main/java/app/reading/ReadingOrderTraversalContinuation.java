package app.reading;

import continuation.Continuation;

import continuationimpl.BaseContinuationImpl;

public final class ReadingOrderTraversalContinuation extends BaseContinuationImpl {

  public Object result;
  public int label;

  public ReadingOrderTraversalContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks a resumption before traverseNext is re-entered.
    this.label |= Integer.MIN_VALUE;
    return ReadingOrderTraversal.traverseNext(null, this);
  }
}

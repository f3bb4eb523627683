package app.reading;

import continuation.Continuation;

import continuationimpl.BaseContinuationImpl;

public final class ReadingOrderContinuation extends BaseContinuationImpl {

  public Object result;
  public int label;

  public ReadingOrderContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks a resumption before traverse is re-entered.
    this.label |= Integer.MIN_VALUE;
    return ReadingOrderTraversal.traverse(null, this);
  }
}

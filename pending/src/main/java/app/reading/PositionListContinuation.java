package app.reading;

import app.codec.PositionDefaults;

import continuation.Continuation;

import continuationimpl.BaseContinuationImpl;

public final class PositionListContinuation extends BaseContinuationImpl {

  public Object result;
  public int label;

  public PositionListContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks a resumption; PositionDefaults.getPositions resumes with a null
    // source.
    this.label |= Integer.MIN_VALUE;
    return PositionDefaults.getPositions(null, this);
  }
}

/*
 * Keeps the owner's open call state across suspension, with slots for a lock, a link string and a
 * resource key; resuming stores the result, sets the label's sign bit and re-enters open with two
 * nulls and itself.
 */
package app.reading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import keys.ResourceKey;

import locks.Lock;

public final class ResourceLoaderContinuation extends ContinuationImpl {

  public Lock mutex;
  public String link;
  public ResourceKey key;
  public Object result;
  public int label;
  public final ProtoMessage owner;

  public ResourceLoaderContinuation(ProtoMessage owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.open(null, null, this);
  }
}

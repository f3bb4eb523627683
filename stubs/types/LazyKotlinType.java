// Stand-in for kotlin-reflect's LazyWrappedType: a type computed on first use.
package types;

import kotlin.jvm.functions.Function0;
import storage.Storages;

public final class LazyKotlinType {
  private final Storages storage;
  private final Function0 computation;
  private Object delegate;
  private boolean computed;

  public LazyKotlinType(Storages storage, Function0 computation) {
    this.storage = storage;
    this.computation = computation;
  }

  /**
   * Kotlin-reflect computes through storage; this stub never reads it.
   */
  public Object getDelegate() {
    if (!computed) {
      delegate = computation.invoke();
      computed = true;
    }
    return delegate;
  }
}

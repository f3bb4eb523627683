package app.codec;

import app.reader.DelegateAdapter;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

// Wraps the Key held by an adapter, with value equality on that key.
public final class KeyWrapper {
  public final Key key;

  public KeyWrapper(DelegateAdapter adapter) {
    // A target that is not a Key throws ClassCastException here.
    this.key = (Key) adapter.target;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof KeyWrapper)) {
      return false;
    }
    KeyWrapper that = (KeyWrapper) other;
    return Intrinsics.areEqual(key, that.key);
  }

  @Override
  public int hashCode() {
    // Hash of a one-element array: a null key gives 31, any other key gives 31 plus its hashCode.
    return Arrays.hashCode(new Object[]{ key });
  }
}

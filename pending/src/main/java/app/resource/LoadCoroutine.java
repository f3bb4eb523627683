package app.resource;

import codec.CodecHelper;

public final class LoadCoroutine extends V5.c_2 {

    public Object value;
    public int state;

    public LoadCoroutine(T5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Stores the resumed value, sets the sign bit of state, and re-enters CodecHelper.load.
        this.state |= Integer.MIN_VALUE;
        return CodecHelper.load(null, this);
    }

}

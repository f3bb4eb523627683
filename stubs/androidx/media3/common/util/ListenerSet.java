// Stand-in for media3's ListenerSet: only the listener holder and event types that the merged runnable uses.
package androidx.media3.common.util;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet<T> {
    /** An event sent to a listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** One listener with the event flags recorded for it in the current iteration. */
    public static final class ListenerHolder<T> {
        public final T listener;
        public final FlagsBuilder flagsBuilder = new FlagsBuilder();
        public boolean needsIterationFinishedEvent;
        public boolean released;

        public ListenerHolder(T listener) {
            this.listener = listener;
        }
    }

    /** The recorded event flags (media3's FlagSet.Builder). */
    public static final class FlagsBuilder {
        public final List<Integer> flags = new ArrayList<>();

        /**
         * Keeps duplicates and order, unlike media3's FlagSet.Builder, which holds each flag once.
         */
        public FlagsBuilder add(int flag) {
            flags.add(flag);
            return this;
        }
    }
}

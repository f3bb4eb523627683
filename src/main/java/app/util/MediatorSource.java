package app.util;

import androidx.lifecycle.F_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;

import app.arch.SourceMap;
import app.codec.MainExecutor;
import app.gateway.DeferredAddSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

/**
 * Tracks at most one current source; addSource replaces it.
 */
public final class MediatorSource extends H_2 {
    public H_2 currentSource;
    public SourceMap sources = new SourceMap();
    public final Object origin;
    public final HttpErrorReplyHandler holder;
    public final Object initialValue;

    public MediatorSource(Object initialValue) {
        super();
        holder = new HttpErrorReplyHandler(0);
        // origin and initialValue hold the same object. getValue returns it until a source is added.
        origin = initialValue;
        this.initialValue = initialValue;
    }

    @Override
    public final void onActive() {
        // Walks every entry in sources, not only the current source.
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            G_2 entry = (G_2) ((Map.Entry) iterator.next()).getValue();
            entry.mLiveData.observeForever(entry);
        }
    }

    @Override
    public final void onInactive() {
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            G_2 entry = (G_2) ((Map.Entry) iterator.next()).getValue();
            entry.mLiveData.removeObserver(entry);
        }
    }

    public final void addSource(H_2 liveDataSource) {
        Intrinsics.checkNotNullParameter(liveDataSource, "liveDataSource");
        H_2 previous = currentSource;
        if (previous != null) {
            // The previous source's entry is removed and passed to removeObserver before the new source takes
            // its place.
            G_2 entry = (G_2) sources.remove(previous);
            if (entry != null) {
                entry.mLiveData.removeObserver(entry);
            }
        }
        currentSource = liveDataSource;
        // Registration is deferred to MainExecutor, so getValue reads the new source at once, while its
        // entry appears in sources later.
        MainExecutor.execute(new DeferredAddSource(this, liveDataSource, 9));
    }

    @Override
    public final Object getValue() {
        F_2 source = currentSource;
        if (source == null) {
            return origin;
        }
        Object originalValue = source.getValue();
        holder.getClass();
        return originalValue;
    }

}

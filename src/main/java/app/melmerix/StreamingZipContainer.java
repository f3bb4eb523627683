/*
 * Pairs a closeable archive with a mutex that starts unlocked, so loaders can take turns reading
 * the archive and closeContainer can release it.
 */
package app.melmerix;

import java.io.Closeable;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Readium's StreamingZipContainer as the melmerix loaders see it: an archive whose entries are
 * loaded one at a time under the mutex, and which closeContainer closes.
 */
public final class StreamingZipContainer {
    public final Mutex mutex = MutexKt.Mutex(false);
    public final Closeable archive;

    public StreamingZipContainer(Closeable archive) {
        this.archive = archive;
    }
}

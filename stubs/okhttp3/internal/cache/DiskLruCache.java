// Stand-in for okhttp's DiskLruCache: a(cache, e) is the R8-outlined journal-writer error hook (marks hasJournalErrors).
package okhttp3.internal.cache;

public class DiskLruCache {
    public boolean hasJournalErrors;

    public static Object a(DiskLruCache cache, java.io.IOException e) {
        cache.hasJournalErrors = true;
        return kotlin.Unit.INSTANCE;
    }
}

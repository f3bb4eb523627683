/*
 * Holds one immutable cache record pairing an opened Readium Publication and its fonts with the
 * cache key, file path, mtime and font fingerprint it was built from. Equality and hashing cover
 * all six fields, so two entries match only when every field agrees, the Publication by its own
 * equals.
 */
package app.readium;

import java.util.List;

import app.gateway.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import org.readium.r2.shared.publication.Publication;

public final class CacheEntry {
    public final String cacheKey;
    public final String filePath;
    public final long mtime;
    public final String fontFingerprint;
    public final Publication publication;
    /**
     * Declared as Object but only ever assigned the List passed to the constructor.
     */
    public final Object fonts;

    /**
     * Every reference argument is checked for null before any field is set, so a null fails at
     * once and no partly filled entry exists; mtime is a primitive and needs no check.
     */
    public CacheEntry(String cacheKey, String filePath, long mtime, String fontFingerprint, Publication publication, List fonts) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fontFingerprint, "fontFingerprint");
        Intrinsics.checkNotNullParameter(publication, "publication");
        Intrinsics.checkNotNullParameter(fonts, "fonts");
        this.cacheKey = cacheKey;
        this.filePath = filePath;
        this.mtime = mtime;
        this.fontFingerprint = fontFingerprint;
        this.publication = publication;
        this.fonts = fonts;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise every field must match, with mtime compared
        // numerically and the rest through null-tolerant equality.
        if (this != other) {
            if (other instanceof CacheEntry) {
                CacheEntry that = (CacheEntry) other;
                if (Intrinsics.areEqual(cacheKey, that.cacheKey) && Intrinsics.areEqual(filePath, that.filePath) && mtime == that.mtime && Intrinsics.areEqual(fontFingerprint, that.fontFingerprint) && Intrinsics.areEqual(publication, that.publication) && Intrinsics.areEqual(fonts, that.fonts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next one, so the hash stays consistent with equals over the same six fields.
        return this.fonts.hashCode() + (this.publication.hashCode() + ErrorLogger.addHash((Long.hashCode(this.mtime) + ErrorLogger.addHash(this.cacheKey.hashCode() * 31, 31, this.filePath)) * 31, 31, this.fontFingerprint)) * 31;
    }

    @Override
    public final String toString() {
        return "CacheEntry(cacheKey=" + this.cacheKey + ", filePath=" + this.filePath + ", mtime=" + this.mtime + ", fontFingerprint=" + this.fontFingerprint + ", publication=" + this.publication + ", fonts=" + this.fonts + ")";
    }
}

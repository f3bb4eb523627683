/*
 * Converts between strings, Url, java.net.URI, File and Android Uri values, handing parsing to
 * PublicationParser. Arguments are checked with Kotlin intrinsics. toJavaUri rethrows the URI
 * constructor's checked exception unchecked through sneakyThrow.
 */
package app.codec;

import android.net.Uri;

import java.io.File;
import java.net.URI;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.accessibility.PublicationParser;
import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Url;
import kotlin.text.StringsKt;

/** URI helpers for [Href] and [FilePath] values. */
public abstract class UriUtils {
  /** Whether the string is non-blank, printable ASCII and parseable as a [URI]. */
  public static final boolean isValidUri(final String value) {
    if (StringsKt.isBlank(value)) return false;
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Rejects control characters below space and anything non-ASCII, such as a tab (9) or 'é'
      // (233), before trying URI parsing; DEL (127) passes this check.
      if (' ' > c || c >= 128) return false;
    }
    URI uri;
    try {
      uri = new URI(value);
    } catch (Exception ignored) {
      uri = null;
    }
    return uri != null;
  }
  public static final Url parseUrl(final String value) {
    Url href = PublicationParser.parseUrl(value);
    // Absolute parsing is tried first; only when it yields null is the string parsed as a relative
    // URL.
    if (href == null) {
      return PublicationParser.parseRelativeUrl(value);
    }
    return href;
  }
  /** Looks up [key], falling back to the first key whose normalized form equals the key's. */
  public static final Object getByEquivalentKey(final Url key, final Map map) {
    Intrinsics.checkNotNullParameter(map, "<this>");
    Intrinsics.checkNotNullParameter(key, "key");
    Object value = map.get(key);
    // A key mapped to a null value counts as a miss too and triggers the normalized scan.
    if(value == null) {
      Url equivalentKey = key.normalize();
      Iterator it = map.keySet().iterator();
      Url matchingKey = null;
      while(it.hasNext()) {
        Url item = (Url) it.next();
        // When several keys normalize to the same Url, the first in the map's iteration order
        // wins.
        if(item.normalize().equals(equivalentKey)) {
          matchingKey = item;
          break;
        }
      }
      if(matchingKey != null) return map.get(matchingKey);
      return null;
    }
    return value;
  }
  public static final URI toJavaUri(final Url href) {
    try {
      Intrinsics.checkNotNullParameter(href, "<this>");
      return new URI(href.toString());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  public static final AbsoluteUrl fileToUrl(final File file) {
    Uri uri = Uri.fromFile(file);
    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
    AbsoluteUrl filePath = null;
    try {
      // These requirement failures, and any exception from the AbsoluteUrl constructor, are caught
      // below, leaving filePath null so the caller gets IllegalStateException instead.
      if (!uri.isAbsolute()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      if (!uri.isHierarchical()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      filePath = new AbsoluteUrl(uri);
    } catch (Exception ignored) {}

    if (filePath == null) {
      throw new IllegalStateException("Required value was null.");
    }
    return filePath;
  }
  /** Parses the URI, giving `file` URIs without an authority an empty one. */
  public static final Url normalizeUri(final URI uri) {
    Uri parsed = Uri.parse(uri.toString());
    Intrinsics.checkNotNullExpressionValue(parsed, "parse(...)");
    String scheme = parsed.getScheme();
    String lowerScheme;
    if (scheme != null) {
      lowerScheme = scheme.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
    } else {
      lowerScheme = null;
    }

    // The scheme check ignores case, so "FILE:/tmp/a" is handled like "file:/tmp/a"; a file URI
    // that already has an authority is left unchanged.
    if (Intrinsics.areEqual(lowerScheme, "file") && parsed.getAuthority() == null) {
      parsed = parsed.buildUpon().authority("").build();
      Intrinsics.checkNotNull(parsed);
    }

    return PublicationParser.parseUri(parsed);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

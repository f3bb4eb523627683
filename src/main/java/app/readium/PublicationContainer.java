/*
 * Presents one of four resource sources to Readium as a single Container keyed by Url, with kind
 * picking the variant and the two Object fields changing meaning with it. For kind 0, backing maps
 * font Urls to files and entriesOrDelegate is that map's key set; for kind 1, entriesOrDelegate is
 * the wrapped container and backing caches its resources; for kind 2, backing lists the child
 * containers and entriesOrDelegate holds the union of their entries; for kind 3, backing is the
 * ZipFile and entriesOrDelegate the set of relative entry Urls. getEntries, iterator, get and
 * close each switch on kind, and any value other than 0, 1 or 2 takes the ZIP branch.
 */
package app.readium;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.SetsKt;
import app.codec.UriUtils;

import org.readium.r2.shared.util.RelativeUrl;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.resource.CachingResource;
import org.readium.r2.shared.util.resource.Resource;

// Resource container with four variants: installed fonts (0), a caching wrapper (1),
// a composite of containers (2) and a ZIP archive (3).
public final class PublicationContainer implements Container<Resource> {

    /**
     * Set once by whichever constructor ran, and every casting switch below depends on it matching
     * the shapes stored in entriesOrDelegate and backing.
     */
    public final int kind;
    public final Object entriesOrDelegate;
    public final Object backing;

    /**
     * Reads the archive's entry list once; if listing throws, the error is logged and the archive
     * is treated as having no entries, not as a failure.
     */
    public PublicationContainer(ZipFile zipFile, File assetFile) {
        this.kind = 3;
        this.backing = zipFile;
        UriUtils.fileToUrl(assetFile);
        Iterable zipEntries;
        try {
            Enumeration enumeration = zipFile.entries();
            zipEntries = Collections.list(enumeration);
        } catch (Exception e) {
            app.accessibility.LogTree.error();
            zipEntries = null;
        }
        Iterable allEntries = zipEntries == null ? kotlin.collections.CollectionsKt.emptyList() : zipEntries;
        ArrayList fileEntries = new ArrayList<>();
        for (Object entry : allEntries) {
            // Directory entries are dropped because only file entries can be served as resources.
            if (!((ZipEntry) entry).isDirectory()) {
                fileEntries.add(entry);
            }
        }
        ArrayList hrefs = new ArrayList<>();
        for (ZipEntry ze : (ArrayList<ZipEntry>) fileEntries) {
            String entryName = ze.getName();
            // Keeping the listed characters unescaped preserves path separators, so "OEBPS/Text/ch
            // 1.xhtml" becomes "OEBPS/Text/ch%201.xhtml" and still parses as a relative path.
            String encoded = Uri.encode(entryName, "$&+,/:=@");
            RelativeUrl href;
            if (UriUtils.isValidUri(encoded)) {
                Uri uri = Uri.parse(encoded);
                try {
                    // Entry names that parse as absolute URIs are rejected here and simply left
                    // out of the entry set, like names that fail validation.
                    if (!uri.isRelative()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    href = new org.readium.r2.shared.util.RelativeUrl(uri);
                } catch (Exception e) {
                    href = null;
                }
            } else {
                href = null;
            }
            if (href != null) {
                hrefs.add(href);
            }
        }
        // toSet removes duplicate hrefs while keeping the archive's order.
        this.entriesOrDelegate = kotlin.collections.CollectionsKt.toSet(hrefs);
    }

    private final void noOp() {}

    // The kind's backing object (kind 3: the ZipFile), as the melmerix entry readers call it.
    public final Object getSource() {
        return backing;
    }

    private final Set entryUrls() {
        return (Set) this.entriesOrDelegate;
    }

    /**
     * Fonts whose entry path does not parse as a Url are skipped; two fonts with the same entry
     * path keep the first font's position in the map but the later font's file.
     */
    public PublicationContainer(List fonts) {
        this.kind = 0;
        Map result = new LinkedHashMap<>();
        for (FontDecl font : (List<FontDecl>) fonts) {
            Url fontUrl = app.accessibility.PublicationParser.parseUrl(font.entryPath());
            if (fontUrl == null) continue;
            result.put(fontUrl, new File(font.path));
        }
        this.backing = result;
        // The key set is a view of the map stored in backing, so it stays consistent with get for
        // kind 0.
        this.entriesOrDelegate = ((LinkedHashMap) this.backing).keySet();
    }

    /**
     * The wrapper cache starts empty and is filled on demand by get.
     */
    public PublicationContainer(Container container) {
        this.kind = 1;
        this.entriesOrDelegate = container;
        this.backing = new LinkedHashMap<>();
    }

    /**
     * The union of child entries is computed once here, so entries added to a child later are not
     * reported; the order of the arguments sets lookup priority in get.
     */
    public PublicationContainer(org.readium.r2.shared.util.data.Container... containers) {
        this.kind = 2;
        List list = kotlin.collections.ArraysKt.asList(containers);
        this.backing = list;
        Set allEntries = SetsKt.emptySet();
        Iterator iterator = ((Iterable) this.backing).iterator();
        while (iterator.hasNext()) {
            allEntries = SetsKt.plus(((org.readium.r2.shared.util.data.Container) iterator.next()).getEntries(), allEntries);
        }
        this.entriesOrDelegate = allEntries;
    }

    @Override
    public final Set getEntries() {
        switch (this.kind) {
            case 0:
                return (Set) this.entriesOrDelegate;
            case 1:
                // The wrapper forwards to the delegate each time rather than caching the entry
                // set.
                return ((Container) this.entriesOrDelegate).getEntries();
            case 2:
                return entryUrls();
            default:
                return (Set) this.entriesOrDelegate;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return getEntries().iterator();
            case 1:
                return ((Container) this.entriesOrDelegate).iterator();
            case 2:
                return getEntries().iterator();
            default:
                return getEntries().iterator();
        }
    }

    @Override
    public final Resource get(Url url) {
        switch (this.kind) {
            case 0: {
                // Lookup needs an exact Url match, and the file must still exist when get is
                // called, otherwise null is returned.
                File file = (File) ((LinkedHashMap) this.backing).get(url);
                return file == null || !file.exists() ? null : new app.source.ResourceSource(file, new org.readium.r2.shared.util.AbsoluteUrl(Uri.fromFile(file)));
            }
            case 1: {
                // Wraps resources of the delegate once and reuses them on later lookups.
                Map map = (LinkedHashMap) this.backing;
                CachingResource cached = (CachingResource) UriUtils.getByEquivalentKey(url, map);
                if (cached == null) {
                    Resource resource = (Resource) ((Container) this.entriesOrDelegate).get(url);
                    // A missing resource is not cached, so every later request for the same url
                    // asks the delegate again.
                    if (resource == null) {
                        cached = null;
                    } else {
                        cached = new CachingResource(resource);
                        map.put(url, cached);
                    }
                }
                return cached;
            }
            case 2: {
                // First container that knows the url wins.
                Iterator iterator = ((List) this.backing).iterator();
                Resource result;
                while (iterator.hasNext()) {
                    result = (org.readium.r2.shared.util.resource.Resource) ((org.readium.r2.shared.util.data.Container) iterator.next()).get(url);
                    if (result != null) {
                        return result;
                    }
                }
                result = null;
                return result;
            }
            default: {
                app.melmerix.ZipLoader loader = null;
                // Only relative urls can name an archive entry; absolute urls and urls without a
                // path yield null.
                Url relativeUrl = url instanceof RelativeUrl ? (RelativeUrl) url : null;
                if (relativeUrl != null) {
                    String path = relativeUrl.getPath();
                    if (path != null) {
                        ZipEntry entry;
                        try {
                            // The url's path is used directly as the entry name; a lookup that
                            // throws is logged and treated as a missing entry.
                            entry = ((ZipFile) this.backing).getEntry(path);
                        } catch (Exception e) {
                            app.accessibility.LogTree.error();
                            entry = null;
                        }
                        if (entry != null) {
                            // The loader receives this container, and getSource hands it the
                            // ZipFile to read from.
                            loader = new app.melmerix.ZipLoader(this, url, entry);
                        }
                    }
                }
                return loader;
            }
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                LinkedHashMap cache = (LinkedHashMap) this.backing;
                for (Map.Entry entry : (Set<Map.Entry>) cache.entrySet()) {
                    ((CachingResource) entry.getValue()).getClass();
                }
                cache.clear();
                break;
            }
            case 2: {
                Iterator iterator = ((List) this.backing).iterator();
                // Each child container is closed in list order.
                while (iterator.hasNext()) {
                    ((org.readium.r2.shared.util.Closeable) iterator.next()).close();
                }
                return;
            }
            default: {
                // Closing the archive is handed to a coroutine on GlobalScope and not awaited, so
                // close returns before that work finishes.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new f9.m_2(this, null));
                return;
            }
        }
    }

}

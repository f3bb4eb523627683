// Stand-in for okio's zip helpers: hex, reading one central directory entry, and the path index.
package zip;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bytes.ByteSource;
import bytes.FilePath;

/**
 * readEntry keeps only the name, directory flag and offset; okio also reads compression, sizes and
 * zip64 extra fields, which this stub skips.
 */
public final class ZipFormat {
    private ZipFormat() {
    }

    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory file header (signature 0x02014b50). */
    public static ZipRecord readEntry(ByteSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature));
        }
        source.skip(24L);
        int nameSize = source.readShortLe() & 0xffff;
        int extraSize = source.readShortLe() & 0xffff;
        int commentSize = source.readShortLe() & 0xffff;
        source.skip(8L);
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readText(nameSize);
        source.skip(extraSize);
        source.skip(commentSize);
        return new ZipRecord(new FilePath("/" + name), name.endsWith("/"), offset);
    }

    public static Map<FilePath, ZipRecord> buildIndex(List<ZipRecord> records) {
        Map<FilePath, ZipRecord> index = new LinkedHashMap<>();
        for (ZipRecord record : records) {
            index.put(record.canonicalPath, record);
        }
        return index;
    }
}

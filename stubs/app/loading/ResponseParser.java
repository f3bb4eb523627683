// Stand-in for media3's ParsingLoadable.Parser: parses a loaded response.
package app.loading;

import android.net.Uri;

import java.io.IOException;

import app.datasource.SourceInputStream;

public interface ResponseParser {
    Object parseResponse(Uri uri, SourceInputStream inputStream) throws IOException;
}

// Stand-in for media3's DataSourceInputStream: an InputStream over a data source.
package app.datasource;

import java.io.InputStream;

public abstract class SourceInputStream extends InputStream {
}

// Stand-in for androidx.media3.datasource.DataSource: a source of media bytes, made by a factory.
package androidx.media3.datasource;

import java.io.IOException;

/** A source of media data. The player device stand-in reads none; the factory is kept for the app. */
public interface DataSource {
    void close() throws IOException;

    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}

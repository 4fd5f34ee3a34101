// Stand-in for androidx.media3.datasource.okhttp.OkHttpDataSource (media3's OkHttp extension), which is not served.
package androidx.media3.datasource.okhttp;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

import okhttp3.Call;

/**
 * An HTTP data source whose requests go through an OkHttp call factory. The player stand-in opens
 * no source, so one only keeps the factory its requests would use.
 */
public final class OkHttpDataSource implements HttpDataSource {
    public final Call.Factory callFactory;

    private OkHttpDataSource(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public void close() {
    }

    /** Makes the data sources over one call factory (the app's HTTP client). */
    public static final class Factory implements DataSource.Factory {
        private final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public DataSource createDataSource() {
            return new OkHttpDataSource(callFactory);
        }
    }
}

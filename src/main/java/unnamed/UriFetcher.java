/*
 * Contract for loading data for a Uri with request options; failures are reported through
 * FetchException.
 */
package unnamed;

import android.net.Uri;

public interface UriFetcher {
    Object fetch(Uri uri, RequestOptionsHolder requestOptionsHolder) throws FetchException;
}

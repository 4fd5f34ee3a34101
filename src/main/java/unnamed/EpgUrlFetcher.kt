package unnamed

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Downloads custom guide sources (XMLTV files named by URL) through the uncached HTTP client
 * (binding 78); the EPG sync runner (EpgSyncManager2) holds it for its custom-source passes.
 */
class EpgUrlFetcher(private val httpClient: HttpClient) {

    /**
     * Opens the guide at [url] and returns its bytes as a stream, unpacked when the file is
     * gzip-compressed (as .xml.gz guides are), whatever the server says its type is. The caller
     * closes the stream. A response other than 2xx throws IOException.
     */
    suspend fun open(url: String): InputStream = withContext(Dispatchers.IO) {
        val response = httpClient.newCall(Request.Builder().url(url).get().build()).execute()
        if (!response.isSuccessful) {
            val code = response.code
            response.close()
            throw IOException("Guide download failed with HTTP $code: $url")
        }
        val responseBody = response.body ?: run {
            response.close()
            throw IOException("Guide download had no body: $url")
        }
        val body = BufferedInputStream(responseBody.byteStream())
        try {
            if (isGzip(body)) GZIPInputStream(body) else body
        } catch (e: IOException) {
            response.close()
            throw e
        }
    }

    private fun isGzip(stream: BufferedInputStream): Boolean {
        // The gzip magic number is 0x1f 0x8b; the bytes are put back after looking.
        stream.mark(2)
        val first = stream.read()
        val second = stream.read()
        stream.reset()
        return first == 0x1f && second == 0x8b
    }
}

// Stand-in for okhttp's response body over a given source (ResponseBody.asResponseBody) under the renamed name ContentBody.
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/** A response body that reads from source; kind is the variant number the merged class carried. */
class ContentBody(
    private val contentType: MediaType?,
    private val contentLength: Long,
    private val source: BufferedSource,
    @JvmField val kind: Int
) : ResponseBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    override fun source(): BufferedSource = source
}

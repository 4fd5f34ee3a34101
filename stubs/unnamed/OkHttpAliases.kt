// Stand-in for okhttp3.ResponseBody, okhttp3.RequestBody and okio.Buffer under the renamed names HttpResponseBody, HttpRequestBody and DataBuffer.
package unnamed

/** okhttp's response body, served by the okhttp jar. */
typealias HttpResponseBody = okhttp3.ResponseBody

/** okhttp's request body, served by the okhttp jar. */
typealias HttpRequestBody = okhttp3.RequestBody

/** okio's in-memory buffer, served by the okio jar. */
typealias DataBuffer = okio.Buffer

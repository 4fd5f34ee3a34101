/*
 * Fetches one content page for the key between two millisecond times.
 */
package unnamed

suspend fun fetchTimeRange(content: ContentService, key: String, startMillis: Long, endMillis: Long): ContentPage {
    return content.fetchPage(key, startMillis, endMillis)
}

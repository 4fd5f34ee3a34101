package unnamed

import androidx.media3.datasource.DataSource

/**
 * The live player's data sources (binding 205, the DataSource.Factory LivePlaybackController
 * takes): each one is made by the HTTP data sources of binding 206, so live streams are read over
 * the app's shared HTTP client.
 */
class LiveStreamSourceFactory(private val upstream: DataSource.Factory) : DataSource.Factory {
    override fun createDataSource(): DataSource = upstream.createDataSource()
}

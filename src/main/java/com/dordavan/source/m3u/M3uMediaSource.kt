package com.dordavan.source.m3u

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import unnamed.AppHelpers2
import unnamed.IdentityKey

/**
 * An M3U playlist as a media source: its settings, the key that identifies it and the details of
 * its items. A playlist carries no more than an item's own fields, so the details add nothing.
 */
class M3uMediaSource(val config: M3uConfig) {
    /** The source's identity: empty for a blank playlist URL, else a digest of it and the identity profile. */
    fun identityKey(): IdentityKey = AppHelpers2.resolveSourceKey(config)

    suspend fun loadDetails(item: MediaItem): MediaItemDetails = AppHelpers2.loadDetails(this, item)
}

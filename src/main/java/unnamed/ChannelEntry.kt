package unnamed

/**
 * A live channel as the catalog and the live guide list it: the catalog's name for [CatalogKey]
 * (the item, the guide's channel id, the channel number and the group it is listed under).
 */
typealias ChannelEntry = CatalogKey

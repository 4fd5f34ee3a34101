package com.dordavan.feature.details.shared

// TvDetailsLaunchArgs under the names TvDetailsViewModel reads it by.

/** The key of the title-art preload prepared for this launch (DetailsOpenController's token). */
val TvDetailsLaunchArgs.preloadKey: String?
    get() = preloadToken

/**
 * Whether the launch asks for playback to start at once. The launch arguments carry no such
 * request (every caller opens the screen to browse), so it is always false.
 */
val TvDetailsLaunchArgs.autoPlay: Boolean
    get() = false

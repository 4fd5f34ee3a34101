package com.dordavan.feature.details.shared

/**
 * What the details screen's menu offers for the focused episode: to mark it watched, or, when it
 * is watched, unwatched (the menu's "Mark S2E5 watched" / "Mark S2E5 unwatched").
 */
enum class EpisodeMarkAction {
    MARK_WATCHED,
    MARK_UNWATCHED,
}

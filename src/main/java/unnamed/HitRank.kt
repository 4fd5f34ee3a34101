package unnamed

/**
 * How a programme's title matched a guide search, best first: the title starts with the words
 * searched for, or contains them. Hits sort by it (enum order).
 */
enum class HitRank {
    TitlePrefix,
    TitleContains,
}

/** A programme hit's rank under the name EPG search sorts hits by. */
val AiringProgrammeHit.matchType: HitRank get() = rank

package unnamed

/**
 * The outcome of loading one channel's guide from its provider (EpgRepository.loadChannelEpg): the
 * programmes stored ([Success], ProgramCounts), nothing to store ([Empty]), a failure ([Failure],
 * FailedResult3) or a refusal with its reason ([Blocked], Rejected). Other loaders' results
 * (the image loader's) share the name as a plain marker.
 */
interface LoadResult {
    /** The provider had no guide page for the request. */
    object Empty : LoadResult {
        override fun toString(): String = "Empty"
    }

    /** The first commit's classes under the nested names EpgRepository builds them by. */
    companion object {
        /** [stored] programmes written (already aired), [stillAiring] withheld; the flags say the provider reported none. */
        @Suppress("FunctionName")
        fun Success(stored: Int, stillAiring: Int, noGuideData: Boolean, noGuideDataForChannel: Boolean): LoadResult =
            ProgramCounts(stored, stillAiring, noGuideData, noGuideDataForChannel)

        @Suppress("FunctionName")
        fun Failure(cause: Throwable): LoadResult = FailedResult3(cause)

        @Suppress("FunctionName")
        fun Blocked(reason: PlaybackBlockReason): LoadResult = Rejected(reason)
    }
}

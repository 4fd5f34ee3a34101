package unnamed

import kotlinx.coroutines.flow.Flow

/** A source provider that also serves guide (EPG) programmes for its instances' channels. */
interface ProgrammeSource {
    /** The programmes that overlap the window [from, to), in epoch milliseconds. */
    suspend fun programmes(instanceId: String, from: Long, to: Long): Flow<EpgProgramme>

    /** True when the instance has a guide to read. */
    suspend fun hasEpg(instanceId: String): Boolean
}

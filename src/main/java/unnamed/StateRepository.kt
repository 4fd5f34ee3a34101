/*
 * Runs a SqlWriteTask for one key/value pair through Room inside a transaction and returns true
 * when the resulting count is above zero.
 */
package unnamed

import androidx.room.CoroutinesRoom

class StateRepository(val stateDao: StateDao) {
    private companion object {
    }

    suspend fun isStateUpdated(key: String, value: String): Boolean {
        val defaults: DefaultsCompanion = DefaultsCompanion.a
        val task = SqlWriteTask(stateDao, key, value, 1)
        val count = CoroutinesRoom.execute(stateDao.database, true, task)
        return (count as Number).toInt() > 0
    }
}

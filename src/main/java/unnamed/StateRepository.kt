package unnamed

class StateRepository(val stateDao: StateDao) {
    private companion object {
    }

    suspend fun isStateUpdated(key: String, value: String): Boolean {
        val defaults: DefaultsCompanion = StateDefaults.Companion
        val task = SqlWriteTask(stateDao, key, value, 1)
        val count = ComposableLambdas.execute(stateDao.database, task)
        // True only when the write task reports a count above zero.
        return (count as Number).toInt() > 0
    }
}

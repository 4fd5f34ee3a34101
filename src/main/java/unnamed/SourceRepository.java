/*
 * Persistence wrapper around a SqlSource. Each method builds a callable from a NameEntry's
 * provider and instance ids and runs it on the DAO's database through RoomCoroutines.execute. Each
 * returns either the suspension marker or Unit.
 */
package unnamed;

public final class SourceRepository {

    public final SqlSource dao;

    public SourceRepository(SqlSource dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    public final Object updateSource(NameEntry nameEntry, kotlin.coroutines.Continuation suspendCompletion) {
        String providerId = nameEntry.providerId;
        SqlSource sqlSource = this.dao;
        String instanceId = nameEntry.instanceId;
        sqlSource.getClass();
        // The callable receives the DAO together with both ids from the entry.
        SourceQuery sourceQuery = new SourceQuery(sqlSource, providerId, instanceId, 0);
        Object awaitExecution = RoomCoroutines.execute(sqlSource.database, sourceQuery, suspendCompletion);
        // If execution suspended, the marker is returned so that the caller suspends too.
        // Otherwise the work has finished and Unit is returned.
        if (awaitExecution == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitExecution;
        }
        return Unit.INSTANCE;
    }

    public final Object updateSourceState(NameEntry nameEntry, MediaType2 sourceKind, long timestamp, kotlin.coroutines.Continuation flowCollectContinuation) {

        // The kind is stored by its enum constant name, with the timestamp placed before both ids.
        SourceStateUpdate namePair = new SourceStateUpdate(timestamp, nameEntry.providerId, nameEntry.instanceId, sourceKind.name());
        SqlSource sqlSource = this.dao;
        sqlSource.getClass();
        SuppressionInsertCallable roomCallable = new SuppressionInsertCallable(sqlSource, namePair);
        Object awaitExecution = RoomCoroutines.execute(sqlSource.database, roomCallable, flowCollectContinuation);
        // As in updateSource, the suspension marker is passed up unchanged, and completion yields
        // Unit.
        if (awaitExecution == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitExecution;
        }
        return Unit.INSTANCE;

    }

}

package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs a [TableObserver] for [tableNames] on [database] inside its own coroutine scope,
 * emitting into the collector of the returned flow.
 */
public fun <R> observeTables(
    database: Database,
    tableNames: Array<String>,
    callable: Callable<R>,
): Flow<R> =
    flow {
        // coroutineScope waits for all work the observer starts, so the flow stays active until
        // that work ends or is cancelled.
        coroutineScope(TableObserver(database, this, tableNames, callable, null))
    }

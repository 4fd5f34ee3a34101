// Stand-in for paging-compose's LazyPagingItems and collectAsLazyPagingItems (androidx.paging.compose, not served for the JVM) under the renamed name CacheHolder, presenting through paging-common's PagingDataPresenter.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The items of a paged flow as a composition reads them: the pages loaded so far, as Compose
 * state. Reading an item tells the pager that it is shown, so the next page loads as the shown
 * items near the end of the loaded ones.
 */
class CacheHolder<T : Any>(private val flow: Flow<PagingData<T>>) {
    // The presenter works in the context of the effect that collects (the composition's).
    private val presenter: PagingDataPresenter<T> = object : PagingDataPresenter<T>(
        EmptyCoroutineContext,
        (flow as? SharedFlow<PagingData<T>>)?.replayCache?.firstOrNull(),
    ) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = this.snapshot()
        }
    }

    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())

    /** How many items are loaded (or held as placeholders). */
    val itemCount: Int
        get() = items.size

    /** The item at [index] (null for a placeholder), marked as shown. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** Presents each PagingData of the flow, the latest replacing the one before. */
    suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

/** collectAsLazyPagingItems: the flow's items, remembered for the flow and collected while in composition. */
@Composable
fun <T : Any> collectAsLazyPagingItems(flow: Flow<PagingData<T>>): CacheHolder<T> {
    val holder = remember(flow) { CacheHolder(flow) }
    LaunchedEffect(holder) { holder.collectPagingData() }
    return holder
}

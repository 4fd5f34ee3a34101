/*
 * Compose UI for a search sheet and a media rail sheet whose items can be removed from Continue
 * Watching or Favourites. SearchSheet collects the view model's UI state, keys an effect holding
 * onClose on it, and draws nothing while the source is missing or the state is hidden or
 * dismissed. RemovalSheet links list scrolling, initial focus, focus restore after a removal and a
 * context menu through shared remembered state: menuTarget opens the menu, pendingRestore records
 * the item to refocus, and restoreIndex picks a neighbouring index when that item is gone.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dordavan.core.domain.model.MediaItem

val ITEM_SIZE = 32.dp

@Composable
fun SearchSheet(
    onItemSelected: (MediaItem) -> Unit,
    onClose: () -> Unit,
    viewModel: RailViewModel = viewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val value = uiState.value
    // The effect restarts whenever the collected state value changes.
    LaunchedEffect(value, SearchCloseEffect(null, onClose, uiState))
    val source = viewModel.source
    if (source == null || uiState.value is SearchHidden || uiState.value is SearchDismissed) {
        return
    }
    SearchOverlay(false, SearchSheetContent(source, viewModel, onItemSelected, uiState, 0))
}

@Composable
fun RemovalSheet(
    state: RemovalSheetState,
    removal: RemovalMode,
    onItemSelected: (MediaItem) -> Unit,
    onRemoveContinueWatching: (MediaItem) -> Unit,
    onRemoveFavourite: (MediaItem) -> Unit,
    modifier: SheetModifier,
    menuTarget: MutableState<MenuTarget?> = remember { mutableStateOf(null) },
) {
    val listState = rememberRailListState()
    val initialFocus = remember { FocusRequest() }
    val scrollRequest = rememberScrollRequest()
    val items = state.items
    val currentItems = rememberUpdatedState(items)
    LaunchedEffect(listState, scrollRequest, ListScrollEffect(listState, scrollRequest, currentItems, null))
    LaunchedEffect(Unit, InitialFocusEffect(listState, initialFocus, null))

    val pendingRestore = remember { mutableStateOf<FocusRestore?>(null) }
    val restoreFocus = remember { FocusRequest() }
    // A pending restore at index 5 with four items left gives index 3; with an empty list
    // lastIndex is -1, so the result is null; if the key is still in the list the result is also
    // null.
    val restore = pendingRestore.value
    // Index to refocus after the restored item left the list, clamped to the last item.
    val restoreIndex: Int? = if (restore == null) {
        null
    } else if (items.any { mediaKey(it) == restore.key }) {
        null
    } else {
        minOf(restore.index, items.lastIndex).takeIf { it >= 0 }
    }
    // Reruns whenever the items or the computed restore index change.
    LaunchedEffect(items, restoreIndex, FocusRestoreEffect(restoreIndex, listState, restoreFocus, pendingRestore, null))

    val lastFocused = remember { mutableStateOf<FocusedItem?>(null) }
    // Rebuilt when items change; it starts null while a restore is pending so the restore takes
    // priority, otherwise it starts from the last focused item.
    val menuFocus = remember(items) {
        mutableStateOf(if (pendingRestore.value != null) null else lastFocused.value)
    }
    LaunchedEffect(items, menuTarget.value, MenuTargetEffect(menuFocus, state, menuTarget, pendingRestore, null))

    // Ordinal 0 gives no rail kind, and any ordinal above 2 throws.
    val railKind = when (removal.ordinal) {
        0 -> null
        1 -> RailKind.ContinueWatching
        2 -> RailKind.Favourite
        else -> throw NoWhenBranchMatchedException()
    }
    RailSurface(
        SheetLayout.fill(FillMode.DEFAULT),
        RemovalSheetContent(
            modifier,
            listState,
            state,
            onItemSelected,
            railKind,
            menuTarget,
            restoreIndex,
            restoreFocus,
            initialFocus,
            lastFocused,
        ),
    )

    val target = menuTarget.value
    // The menu is composed only while a target is set.
    if (target != null) {
        val onAction = remember(onRemoveFavourite, onRemoveContinueWatching, menuFocus, menuTarget) {
            RemovalMenuAction(onRemoveContinueWatching, onRemoveFavourite, menuFocus, pendingRestore, menuTarget, 10)
        }
        val onDismiss = remember(menuTarget) { ClearStateAction(menuTarget, 26) }
        RemovalMenu(target, onAction, onDismiss)
    }
}

// Waits up to 30 frames for the item at the given index to become visible.
suspend fun awaitItemIndex(listState: RailListState, index: Int) {
    // Visibility is checked before each frame wait, so at most 30 frames pass; if the index never
    // appears the function just returns.
    for (attempt in 0 until 30) {
        if (listState.layoutInfo().visibleItems.any { it.index == index }) {
            break
        }
        withFrameNanos(FrameHandler(21))
    }
}

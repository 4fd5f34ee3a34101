/*
 * A single function object whose kind picks what it does with its bound receiver. It can navigate
 * a navigator to a section, toggle a stream handle in a stream-selection view model, launch item
 * loads on a rail view model, or report free storage bytes for a file. The receiver comes from the
 * superclass and is cast anew in each branch, and the argument is null-checked before use. Every
 * branch returns Unit except the file branch, which returns a boxed Long.
 */
package unnamed;

import android.os.StatFs;

import com.dordavan.core.domain.model.MediaItem;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatchingAction extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 2 behave alike, and any value above 5 takes the
     * file-space branch.
     */
    public final int kind;

    public DispatchingAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                NavigationSection destination = (NavigationSection) obj;
                Intrinsics.checkNotNullParameter(destination, "p0");
                DelayKt.navigate((Navigator2) obj2, destination);
                return unit;
            case 1:
                NavigationSection destination2 = (NavigationSection) obj;
                Intrinsics.checkNotNullParameter(destination2, "p0");
                DelayKt.navigate((Navigator2) obj2, destination2);
                return unit;
            case 2:
                NavigationSection destination3 = (NavigationSection) obj;
                Intrinsics.checkNotNullParameter(destination3, "p0");
                DelayKt.navigate((Navigator2) obj2, destination3);
                return unit;
            case 3:
                SourceHandle handle = (SourceHandle) obj;
                Intrinsics.checkNotNullParameter(handle, "p0");
                StreamSelectionViewModel streamSelectionViewModel = (StreamSelectionViewModel) obj2;
                streamSelectionViewModel.getClass();
                SortKeyComparator names = StreamFilters.defaultOrder;
                // The toggle only happens when the handle is among those still available for the
                // current streams, the current handles and a key built from the speed filter and
                // max speed. An unavailable handle leaves the selection untouched and still
                // returns Unit.
                if (StreamFilters.availableHandles(streamSelectionViewModel.streams, streamSelectionViewModel.selection.handles,
                        MediaCache.keyFor(streamSelectionViewModel.speedFilter, streamSelectionViewModel.maxSpeed, 15)).contains(handle)) {
                    StreamSelection streamSelection = streamSelectionViewModel.selection;
                    streamSelection.getClass();
                    Set handles = streamSelection.handles;
                    StreamSelection updatedSelection;
                    // A handle that is already selected is removed, so repeating the same call
                    // turns it on and off again.
                    if (handles.contains(handle)) {
                        LinkedHashSet remaining = SetsKt.minusElement(handles, handle);
                        updatedSelection = new StreamSelection(remaining);
                    } else {
                        // Ordinal 1 removes FHD_1080 and ordinal 2 removes UHD_4K before the
                        // handle is added; any other ordinal removes nothing. For example,
                        // selecting the ordinal-2 handle when the set is {UHD_4K} leaves only the
                        // new handle.
                        int ordinal = handle.ordinal();
                        // a newly picked handle drops the one it excludes
                        LinkedHashSet linkedHashSet = SetsKt.plusElement(SetsKt.minus(handles,
                                (Iterable) (ordinal != 1 ? ordinal != 2 ? EmptyCollection.INSTANCE
                                        : ListHelpers.listOf(SourceHandle.UHD_4K) : ListHelpers.listOf(SourceHandle.FHD_1080))), handle);
                        updatedSelection = new StreamSelection(linkedHashSet);
                    }
                    streamSelectionViewModel.selection = updatedSelection;
                    // The new selection is stored and the state refreshed before the sync is
                    // launched, so the UI reflects the change at once.
                    streamSelectionViewModel.hasSeeds = true;
                    streamSelectionViewModel.refreshState();
                    StreamSelection streamSelection2 = streamSelectionViewModel.selection;
                    // streamSelection still holds the selection from before the update, so the
                    // launched collector receives both the new and the previous selection.
                    CoroutineLauncher.launch(Alignment.viewModelScope(streamSelectionViewModel), null, null,
                            new PreferenceSyncCollector(streamSelection2, streamSelection, streamSelectionViewModel, null), 3);
                }
                return unit;
            case 4:
                MediaItem item = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                RailViewModel railViewModel = (RailViewModel) obj2;
                railViewModel.getClass();
                CoroutineLauncher.launch(Alignment.viewModelScope(railViewModel), null, null, new MediaItemLoader(railViewModel, item, null), 3);
                return unit;
            case 5:
                MediaItem item2 = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(item2, "p0");
                RailViewModel railViewModel2 = (RailViewModel) obj2;
                railViewModel2.getClass();
                CoroutineLauncher.launch(Alignment.viewModelScope(railViewModel2), null, null, new RailItemLoader(railViewModel2, item2, null), 3);
                return unit;
            default:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "p0");
                ((UpdateStorage) obj2).getClass();
                try {
                    // StatFs is given a directory: a plain file is replaced by its parent, and a
                    // file with no parent is used as is.
                    if (!file.isDirectory()) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            file = parentFile;
                        }
                    }
                    return Long.valueOf(new StatFs(file.getPath()).getAvailableBytes());
                } catch (IllegalArgumentException unused) {
                    return 0L;
                }
        }
    }
}

/*
 * When the view model is cleared, cancels every job held in an int-keyed map of entry lists and
 * resets each entry's tracker. The map keeps one metadata byte per slot, eight to a long, and
 * index group*8+slot addresses both the keys and the values arrays.
 */
package unnamed;

public final class JobCancellingViewModel extends ViewModel {
    public final MutableState2 jobs;

    public JobCancellingViewModel() {
        MutableState2 empty = IntKeyMaps.EMPTY;
        this.jobs = new MutableState2();
    }

    @Override
    public final void onCleared() {
        IntKeyMap jobMap = this.jobs;
        int[] keys = jobMap.keys;
        Object[] values = jobMap.values;
        long[] metadata = jobMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Only visit groups that hold at least one occupied slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The last group scans only seven slots. For group < lastGroup, ~(group -
                    // lastGroup) is non-negative and the shift gives 0, so the count is 8. At
                    // group == lastGroup, ~0 is -1 and the shift gives 1, so the count is 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte belongs to the current slot; a value below 128, with the
                        // high bit clear, marks an occupied slot.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ItemList entries = (ItemList) values[index];
                            Object[] content = entries.content;
                            int size = entries.size;
                            for (int k = 0; k < size; k++) {
                                JobEntry entry = (JobEntry) content[k];
                                Cancellable job = entry.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // The job reference is cleared even when it was already null, so
                                // every entry ends without a job.
                                entry.job = null;
                                // Each tracker is marked dirty and disabled before releaseEntries
                                // runs.
                                EntryTracker tracker = (EntryTracker) entry.holder.tracker;
                                tracker.dirty = true;
                                tracker.enabled = false;
                                tracker.releaseEntries();
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so the walk ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                } else {
                    group++;
                }
            }
        }
    }
}

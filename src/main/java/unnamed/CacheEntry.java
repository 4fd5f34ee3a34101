/*
 * Tracks one disk-cache key: two clean file paths and two temporary ones derived from the key, the
 * readable and writing flags, the current editor and a sequence number. snapshot() hands out a
 * Snapshot only when the entry is readable and not being edited or written. It drops the entry
 * from its cache when any clean file is absent from the cache's active set.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry {
    public boolean readable;
    public boolean writing;
    public PlaybackStatus editor;
    public int sequenceNumber;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final DiskCache cache;

    public CacheEntry(DiskCache diskCache, String fileName) {
        this.cache = diskCache;
        this.key = fileName;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // Names are built by appending to a shared prefix and truncating back to it; for key "abc"
        // the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        StringBuilder builder = new StringBuilder(fileName);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            this.cleanFiles.add(this.cache.fileSystem.resolve(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.fileSystem.resolve(builder.toString()));
            builder.setLength(length);
        }
    }

    public final Snapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.editor != null || this.writing) {
            return null;
        }
        ArrayList files = this.cleanFiles;
        int size = files.size();
        for (int index = 0; index < size; index++) {
            CacheFile file = (CacheFile) files.get(index);
            DiskCache diskCache = this.cache;
            // A clean file missing from activeEntries makes the entry unusable, so it is removed
            // and null returned; an IOException from the removal also yields null.
            if (!diskCache.activeEntries.contains(file)) {
                try {
                    diskCache.removeEntry(this);
                    return null;
                } catch (IOException e) {
                    return null;
                }
            }
        }
        this.sequenceNumber++;
        return new Snapshot(this.cache, this);
    }
}

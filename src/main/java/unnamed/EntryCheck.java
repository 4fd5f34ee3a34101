package unnamed;

import java.io.File;

/**
 * A function of no arguments over an {@link EntryStore}, chosen by kind. Kind 1 tells whether the
 * check's native library file is there ({@link EntryState}); no caller uses another kind.
 */
public final class EntryCheck implements U20 {
    public final int kind;
    public final EntryStore store;

    public EntryCheck(int kind, EntryStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("EntryCheck kind " + kind + " is not written");
        }
        try {
            File file = store.libraryFile();
            if (file == null) {
                return EntryState.UNREADABLE;
            }
            return file.isFile() ? EntryState.PRESENT : EntryState.ABSENT;
        } catch (SecurityException refused) {
            return EntryState.UNREADABLE;
        }
    }
}

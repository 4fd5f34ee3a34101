/*
 * Two-argument suspend block that stores storageKey under
 * MdbListImportCheckpointStore.checkpointKey in an FG0 preferences object. g casts its first
 * argument to FG0, has s build a fresh writer that carries it in preferences, and runs that
 * writer's u straight away with unit. u reads preferences back, so s must have set it first; on a
 * writer made by the constructor alone, preferences is null.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

public final class StorageKeyWriter extends Or1 implements Z20 {
    public Object preferences;
    public final String storageKey;

    public StorageKeyWriter(final String storageKey, final uD completion) {
        super(2, completion);
        this.storageKey = storageKey;
    }

    @Override
    public final Object g(final Object value, final Object completion) {
        FG0 mutablePreferences = (FG0) value;
        StorageKeyWriter writer = (StorageKeyWriter) s((uD) completion, mutablePreferences);
        NW1 unit = NW1.a;
        writer.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object preferences) {
        StorageKeyWriter writer = new StorageKeyWriter(storageKey, completion);
        writer.preferences = preferences;
        return writer;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        FG0 mutablePreferences = (FG0) this.preferences;
        MdbListImportCheckpointStore.getInstance();
        mutablePreferences.f(MdbListImportCheckpointStore.checkpointKey, storageKey);
        return NW1.a;
    }
}

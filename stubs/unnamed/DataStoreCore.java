// Stand-in for androidx.datastore.core.DataStoreImpl under its renamed name; hands on to the served DataStoreImpl.
package unnamed;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * A preferences store over a storage: runs the initializers before the first read, hands
 * corruption to the handler (a CorruptionHandler, or a
 * DefaultHandlers) and does its writes in the scope, one at a time. It is written in Java
 * because the served implementation is internal to Kotlin callers. Its renamed members ({@code b},
 * {@code a}) are data and updateData on the served values, as the first commit's ForwardingFlow
 * (the preferences wrapper put around it) expects.
 */
public final class DataStoreCore implements ServedPreferencesStore {
    private final DataStoreImpl<Preferences> served;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DataStoreCore(Storage<Preferences> storage, List<?> initializers, Object corruptionHandler, CoroutineScope scope) {
        this.served = new DataStoreImpl<>(storage, (List) initializers, (CorruptionHandler<Preferences>) corruptionHandler, scope);
    }

    /**
     * The served preferences wrapper over a store, which freezes each value an update returns
     * (for WrappedStore; the wrapper is internal to Kotlin callers).
     */
    public static androidx.datastore.core.DataStore<Preferences> preferencesStore(androidx.datastore.core.DataStore<Preferences> inner) {
        return new PreferenceDataStore(inner);
    }

    @Override
    public Flow<Preferences> getData() {
        return served.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return served.updateData(transform, continuation);
    }

    /** data under its renamed name: the served values. */
    @Override
    public ZY b() {
        return ZY.of(served.getData());
    }

    /** updateData under its renamed name: the transform gets and returns served values. */
    @Override
    @SuppressWarnings("unchecked")
    public Object a(Z20 transform, uD continuation) {
        return served.updateData((Function2<? super Preferences, ? super Continuation<? super Preferences>, ?>) (Function2<?, ?, ?>) transform,
                (Continuation<? super Preferences>) (Continuation<?>) continuation);
    }
}

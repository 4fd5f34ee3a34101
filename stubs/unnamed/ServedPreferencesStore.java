// Stand-in for androidx.datastore.core.DataStore<Preferences> as the first commit's compiled classes implement it: the renamed members are the served ones.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A preferences store whose renamed members work on the served {@link Preferences} values, as in
 * the compiled library: {@code b} is data and {@code a} is updateData. The first commit's
 * ForwardingFlow (DataStore's preferences wrapper, compiled) declares only those two, so its served
 * face comes from here. Unlike {@link PreferenceStore}, whose renamed members hand out
 * {@link KeyResolver} copies, the transforms and values here are the served ones.
 */
public interface ServedPreferencesStore extends DataStore {
    @Override
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.flow.Flow<Preferences> getData() {
        return (kotlinx.coroutines.flow.Flow<Preferences>) (kotlinx.coroutines.flow.Flow<?>) b();
    }

    @Override
    default Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return a(asRenamed(transform), ForeignContinuation.of(continuation));
    }

    /** The served transform under the renamed function type that {@code a} takes. */
    @SuppressWarnings("unchecked")
    static Z20 asRenamed(Function2<?, ?, ?> transform) {
        if (transform instanceof Z20) {
            return (Z20) transform;
        }
        Function2<Object, Object, Object> served = (Function2<Object, Object, Object>) transform;
        return new Z20() {
            @Override
            public Object invoke(Object value, Object continuation) {
                return served.invoke(value, continuation);
            }
        };
    }
}

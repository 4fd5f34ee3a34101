// Stand-in for androidx.datastore.core.DataMigrationInitializer's initializer lambda under a renamed name.
package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;
import androidx.datastore.preferences.core.Preferences;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A store's one initializer: runs the migrations (those whose shouldMigrate says so) before the
 * store serves data, then lets each clean up. The completion slot of the compiled suspend lambda
 * is always null here. Written in Java because the served initializer types are internal to
 * Kotlin callers.
 */
public final class MigrationInitializer implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Function2<InitializerApi<Preferences>, Continuation<? super Unit>, Object> initializer;

    @SuppressWarnings("unchecked")
    public MigrationInitializer(List<?> migrations, Continuation<?> completion) {
        this.initializer = DataMigrationInitializer.Companion.getInitializer((List<? extends DataMigration<Preferences>>) migrations);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object api, Continuation<? super Unit> continuation) {
        return initializer.invoke((InitializerApi<Preferences>) api, continuation);
    }
}

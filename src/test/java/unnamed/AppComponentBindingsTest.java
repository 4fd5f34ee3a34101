/*
 * Builds every binding of the application's generated component under Robolectric. Each public
 * field provider0 to provider263 is read by reflection and its get method is called. Each failure
 * is recorded as its id plus the innermost cause, so a single run reports every broken binding
 * rather than stopping at the first. Binding 139 is then resolved as a ConnectionsTracker, and its
 * suspending computeStatus runs on a blocking coroutine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dordavan.tv.DordavanTvApplication;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding of the application's component (providers 0 to 263) builds at run time. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentBindingsTest {
    @Test
    public void everyProviderBuilds() throws ReflectiveOperationException, InterruptedException {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        List<String> failures = new ArrayList<>();
        for (int id = 0; id <= 263; id++) {
            // getField throws NoSuchFieldException for a missing id in the range, which fails the
            // test at once instead of being collected.
            Object provider = AppComponent.class.getField("provider" + id).get(component);
            try {
                // Reflection wraps anything get throws in InvocationTargetException; any other
                // reflective error propagates out of the test.
                provider.getClass().getMethod("get").invoke(provider);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks down to the root cause; the self-reference check stops a chain whose cause
                // points at itself.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(id + ": " + cause);
            }
        }
        // Comparing against an empty list puts every collected "id: cause" entry into the failure
        // message.
        assertEquals(new ArrayList<String>(), failures);

        // The router reads each service's state and availability; with none connected it routes nowhere.
        ConnectionsTracker router = (ConnectionsTracker) component.provider139.get();
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> router.computeStatus(completion)));
    }
}

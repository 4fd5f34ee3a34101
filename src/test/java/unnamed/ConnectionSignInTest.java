package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-in screen's view model (AuthViewModel, from the graph's view-model factory) as the
 * screen's start effect (StartCollectionCoroutine) drives it: MDBList's device code is shown, a
 * sign-in declined on the code's page shows the refusal (ErrorResult2, DENIED, which may be tried
 * again), a retry shows a new code, and entering that one signs the account in. Trakt's sign-in
 * stops at the licence check (no licence: the broker is never asked).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSignInTest {
    private static MdbListStandIn mdbList;
    private static TraktBrokerStandIn broker;
    private static LicenceServerStandIn licence;

    @BeforeClass
    public static void startServers() throws Exception {
        AndroidKeyStoreStandIn.install();
        mdbList = MdbListStandIn.start("YOUR_MDBLIST_CLIENT_ID", 314L, "ria");
        broker = TraktBrokerStandIn.start("trakt-access-1");
        licence = LicenceServerStandIn.start();
        System.setProperty("dordavan.mdblist.baseUrl", mdbList.baseUrl());
        System.setProperty("dordavan.trakt.brokerBaseUrl", broker.baseUrl());
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, licence.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("dordavan.mdblist.baseUrl");
        System.clearProperty("dordavan.trakt.brokerBaseUrl");
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        mdbList.close();
        broker.close();
        licence.close();
    }

    @Test
    public void signInShowsTheCodeTheRefusalAndTheAccount() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AuthViewModel model = (AuthViewModel) new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, new ActivityRetainedComponentImpl(component)), ViewModelKeys::keyOf)
                .create(AuthViewModel.class, new SavedStateHandle());
        assertSame(MdbListProvider.provider, model.repository.connectorFor(AuthState2.MDBLIST));

        start(model, AuthState2.MDBLIST);
        DeviceCode first = (DeviceCode) await(model, DeviceCode.class, null);
        assertEquals(mdbList.userCodes().get(0), first.code);

        mdbList.decline(first.code);
        ErrorResult2 refused = (ErrorResult2) await(model, ErrorResult2.class, null);
        assertEquals(new ErrorResult2(ConnectionError.DENIED, true, null, null, 0), refused);

        model.retry();
        DeviceCode second = (DeviceCode) await(model, DeviceCode.class, first);
        assertNotEquals(first.code, second.code);
        assertTrue(mdbList.enterCode(second.code));
        assertSame(AuthStateSignedIn.INSTANCE, await(model, AuthStateSignedIn.class, null));

        start(model, AuthState2.TRAKT);
        Object stopped = await(model, ErrorResult2.class, null);
        assertEquals(new ErrorResult2(ConnectionError.GENERIC, true, null, null, 0), stopped);
        assertEquals(Collections.emptyList(), broker.requests());
    }

    /** Runs the screen's start effect for [connector] as its LaunchedEffect does. */
    private static void start(AuthViewModel model, AuthState2 connector) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> FunctionCalls.call(
                new StartCollectionCoroutine(model, connector, null), new tD(scope.getCoroutineContext()),
                ForeignContinuation.of(completion)));
    }

    /** The view model's step once it is a [kind] other than [previous] (up to ten seconds); its scope runs on the main looper. */
    private static Object await(AuthViewModel model, Class<?> kind, Object previous) throws InterruptedException {
        Object step = model.state.getValue();
        for (int i = 0; i < 400 && (!kind.isInstance(step) || step.equals(previous)); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            step = model.state.getValue();
        }
        return step;
    }
}

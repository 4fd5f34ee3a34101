package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.work.ListenableWorker;

import com.dordavan.tv.DordavanTvApplication;

import java.security.Security;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's periodic entitlement refresh: with nothing activated it asks no one; with an
 * activation kept on the device it asks the licence server, which refuses, and the manager keeps
 * what the stored licence is worth (a token that does not verify: no licence in force).
 */
@RunWith(RobolectricTestRunner.class)
public class EntitlementRefreshWorkTest {
    private static LicenceServerStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LicenceServerStandIn.start();
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        server.close();
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider(AndroidKeyStoreStandIn.NAME);
    }

    @Test
    public void refreshAsksTheServerAndKeepsTheRefusedState() throws Exception {
        AndroidKeyStoreStandIn.install();
        DordavanTvApplication app = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        WorkManagerHelper work = WorkManagerHelper.getInstance(app);

        ListenableWorker.Result nothingActivated = work.runUniqueWork("entitlement-refresh-periodic");
        assertTrue(nothingActivated instanceof ListenableWorker.Result.Failure);
        assertEquals("nothing to refresh, no one asked", 0, server.requestCount());

        // An activation kept on the device whose licence token is not one the app accepts.
        EntitlementStore store = (EntitlementStore) AppComponent.entitlementStoreProviderOf(component).get();
        ClockAnchor anchor = new ClockAnchor(System.currentTimeMillis(), SystemClock.elapsedRealtime(), null);
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                store.persist("activation-1", "refresh-1", "header.claims.signature", anchor, System.currentTimeMillis(), "", continuation));
        assertEquals(PersistOutcome.SAVED, saved);

        ListenableWorker.Result refused = work.runUniqueWork("entitlement-refresh-periodic");
        assertTrue(refused instanceof ListenableWorker.Result.Failure);
        assertEquals(1, server.requestCount());
        EntitlementManager2 manager = (EntitlementManager2) component.entitlementManagerProvider.get();
        Object kept = manager.getResultFlow().getValue();
        assertTrue(String.valueOf(kept), kept instanceof GrantResult.Invalid);
        assertEquals(Access.Blocked.INSTANCE, new PlaybackActionResolver(manager).currentAction());
    }
}

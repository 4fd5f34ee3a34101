/*
 * Runs the application's real dependency graph under Robolectric against three local HTTP servers
 * (Trakt broker, licence, MDBList) whose base URLs are published as system properties before the
 * test. The test seeds a Trakt connection and a counter, disconnects through the registry, and
 * then polls the store and the counters until they empty, because the disconnect finishes in the
 * background. It then calls the broker client's revoke directly, and finally signs MDBList in
 * through its device-code flow before disconnecting it. `await` polls a connection's active flow,
 * and `run` blocks on a suspend call so Java can pass it a continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordavan.core.connections.api.BrokerClient;
import com.dordavan.core.connections.storage.MdbListConnectionStore;
import com.dordavan.core.connections.storage.StoredTraktConnection;
import com.dordavan.core.connections.storage.TraktConnectionStore;
import com.dordavan.tv.DordavanTvApplication;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Unlinking through the connections registry (the connections screen's disconnect): Trakt's stored
 * connection goes, its state is not connected and its counters are cleared, and the broker's revoke
 * stays behind the licence (no licence: the broker is asked nothing; behind the check the revoke
 * names the account's access token); a signed-in MDBList account is not connected afterwards, its
 * credential is gone and MDBList has revoked both its tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionUnlinkTest {
    private static TraktBrokerStandIn broker;
    private static LicenceServerStandIn licence;
    private static MdbListStandIn mdbList;

    /**
     * The key store is installed before the servers start, and all three URLs are set before any
     * test builds the graph from the application.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        AndroidKeyStoreStandIn.install();
        broker = TraktBrokerStandIn.start("trakt-access-1");
        licence = LicenceServerStandIn.start();
        mdbList = MdbListStandIn.start("YOUR_MDBLIST_CLIENT_ID", 314L, "ria");
        System.setProperty("dordavan.trakt.brokerBaseUrl", broker.baseUrl());
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, licence.baseUrl());
        System.setProperty("dordavan.mdblist.baseUrl", mdbList.baseUrl());
    }

    /**
     * The properties are cleared so that later test classes in the same process do not resolve
     * these servers once they are closed.
     */
    @AfterClass
    public static void stopServers() {
        System.clearProperty("dordavan.trakt.brokerBaseUrl");
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        System.clearProperty("dordavan.mdblist.baseUrl");
        broker.close();
        licence.close();
        mdbList.close();
    }

    @Test
    public void disconnectUnlinksEachAccount() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ConnectionRegistry registry = (ConnectionRegistry) component.connectionsRegistryProvider.get();
        StatsRepository counters = (StatsRepository) component.provider144.get();

        TraktConnectionStore store = (TraktConnectionStore) component.provider111.get();
        // The expiry is one day ahead (86,400,000 ms past now), while the next value is in seconds
        // (milliseconds / 1000).
        StoredTraktConnection linked = new StoredTraktConnection("trakt-access-1", "refresh-1", "binding-1",
                System.currentTimeMillis() + 86_400_000L, System.currentTimeMillis() / 1000, "public", "sam", "uuid-sam");
        run((scope, completion) -> store.storeConnection(linked, true, completion));
        // The counter "changes_sent" is seeded with 2 so that the test can later see the
        // disconnect clear it.
        run((scope, completion) -> counters.fetchAndStoreStat(AuthState2.TRAKT, "changes_sent", 2, completion));

        // The disconnect returns before its work is done, so the store is polled up to 200 times
        // at 25 ms (about 5 s) until it yields null.
        registry.disconnect(AuthState2.TRAKT);
        for (int i = 0; i < 200 && run((scope, completion) -> store.getConnection(completion)) != null; i++) {
            Thread.sleep(25);
        }
        assertNull(run((scope, completion) -> store.getConnection(completion)));
        TraktConnectionService trakt = (TraktConnectionService) component.provider106.get();
        assertSame(NotConnectedStatus.INSTANCE, trakt.getCurrentState());
        // `left` starts non-empty so the loop reads at least once; each pass takes the first
        // emission of the Trakt stat flow and stops once it is empty or after about 5 s.
        Map<?, ?> left = Collections.singletonMap("", 0L);
        for (int i = 0; i < 200 && !left.isEmpty(); i++) {
            left = (Map<?, ?>) run((scope, completion) -> FlowKt.first(counters.getStat(AuthState2.TRAKT), completion));
            Thread.sleep(25);
        }
        assertEquals(Collections.emptyMap(), left);
        // No request reached the broker, so the revoke was held back by the licence check.
        assertEquals(Collections.emptyList(), broker.requests());

        // Behind the licence check: the revoke with the entitlement token the check would hand on.
        BrokerClient client = (BrokerClient) component.provider107.get();
        // The revoke request built by RevokeCoroutine for the stored access token goes straight
        // through sendRequest with a fixed entitlement token, skipping the check. The assertion
        // message is the result's text.
        Object revoked = run((scope, completion) -> client.sendRequest("revoke", "entitlement-token",
                (kotlin.jvm.functions.Function2) new RevokeCoroutine(client, linked.accessToken).invoke(completion), completion));
        assertTrue(String.valueOf(revoked), revoked instanceof BrokerResult.Success);
        assertEquals(List.of("trakt-access-1"), broker.revokedTokens());

        SyncManager mdb = (SyncManager) component.provider149.get();
        // This is the device-code sign-in: wait for a code, have the server accept it, and then
        // wait for Connected.
        mdb.start();
        Object step = await(mdb, MdbListFlowKind.DeviceCode.class);
        assertTrue(mdbList.enterCode(((MdbListFlowKind.DeviceCode) step).getUserCode()));
        await(mdb, MdbListFlowKind.Connected.class);

        com.dordavan.core.connections.storage.RatingsCache ratings =
                (com.dordavan.core.connections.storage.RatingsCache) component.connectionStoreCacheProvider.get();
        // The version is read before the disconnect so that the later comparison shows the cache
        // was bumped by it.
        long ratingsVersion = ratings.getVersion();
        registry.disconnect(AuthState2.MDBLIST);
        // The loop waits up to about 5 s for MDBList to record both token revocations.
        for (int i = 0; i < 200 && mdbList.revokedTokens().size() < 2; i++) {
            Thread.sleep(25);
        }
        assertEquals(2, mdbList.revokedTokens().size());
        assertSame(ConnectionState2.NOT_CONNECTED, mdb.snapshot().health);
        MdbListConnectionStore mdbStore = (MdbListConnectionStore) component.mdbListConnectionStoreProvider.get();
        assertNull(run((scope, completion) -> MdbListConnectFlowKt.loadCredential(mdbStore, completion)));
        // The account's cached ratings went with its credential.
        assertTrue(ratings.getVersion() > ratingsVersion);
    }

    /**
     * The active flow is polled every 25 ms up to 200 times, and the last value seen is returned
     * whether or not it is a `kind`.
     */
    private static Object await(SyncManager connection, Class<?> kind) throws InterruptedException {
        Object step = connection.getActiveFlow().getValue();
        for (int i = 0; i < 200 && !kind.isInstance(step); i++) {
            Thread.sleep(25);
            step = connection.getActiveFlow().getValue();
        }
        return step;
    }

    /**
     * The test thread blocks until the suspend block completes, and the block's result is
     * returned.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}

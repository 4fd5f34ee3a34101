package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.connections.api.BrokerClient;
import com.dordavan.core.connections.api.DeviceCodeResponseDto;
import com.dordavan.core.connections.api.DeviceTokenResponseDto;
import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.DordavanTvApplication;

import java.lang.reflect.Method;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Trakt's link goes through the connections broker, which takes the licence's entitlement token.
 * Over the application's graph with no licence (the licence server refuses), connecting stops at
 * that check: the broker is never asked and the connect flow fails. Behind the check, the broker
 * client with the token it would hand on gets a device code, a wrongly typed code leaves the sign-in
 * pending, and the right one gives the account's tokens. Handed to the connection service's step
 * after the broker (handleTokenResponse), they link the account: Trakt's declared defaults are
 * stored, its history and watchlist are imported, and a title marked watched is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktLinkTest {
    private static TraktBrokerStandIn broker;
    private static LicenceServerStandIn licence;
    private static TraktApiStandIn trakt;

    @BeforeClass
    public static void startServers() throws Exception {
        AndroidKeyStoreStandIn.install();
        broker = TraktBrokerStandIn.start("trakt-access-1");
        licence = LicenceServerStandIn.start();
        trakt = TraktApiStandIn.start("client-7", "trakt-access-1", "sam", "uuid-sam")
                .watchedMovie("{\"plays\":1,\"last_watched_at\":\"2024-03-01T20:00:00.000Z\",\"movie\":{\"title\":\"Harbour Lights\","
                        + "\"year\":1994,\"ids\":{\"trakt\":51,\"imdb\":\"tt0051\",\"tmdb\":5151}}}")
                .watchlistItem("{\"rank\":1,\"listed_at\":\"2024-02-01T10:00:00.000Z\",\"type\":\"movie\",\"movie\":{\"title\":\"Salt Road\","
                        + "\"year\":2006,\"ids\":{\"trakt\":66,\"imdb\":\"tt0066\",\"tmdb\":6666}}}");
        System.setProperty("dordavan.trakt.brokerBaseUrl", broker.baseUrl());
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, licence.baseUrl());
        System.setProperty("dordavan.trakt.apiBaseUrl", trakt.baseUrl());
        System.setProperty(TraktConfig.CLIENT_ID_PROPERTY, "client-7");
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("dordavan.trakt.brokerBaseUrl");
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        System.clearProperty("dordavan.trakt.apiBaseUrl");
        System.clearProperty(TraktConfig.CLIENT_ID_PROPERTY);
        broker.close();
        licence.close();
        trakt.close();
    }

    @Test
    public void linkStopsAtTheLicenceAndBehindItImportsAndSends() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        TraktConnectionService service = (TraktConnectionService) component.provider106.get();

        service.start();
        Object step = service.eventsFlowView().getValue();
        for (int i = 0; i < 100 && !(step instanceof ErrorResult2); i++) {
            Thread.sleep(50);
            step = service.eventsFlowView().getValue();
        }
        assertEquals(new ErrorResult2(ConnectionError.GENERIC, true, null, null, 0), step);
        assertEquals(Collections.emptyList(), broker.requests());

        BrokerClient client = (BrokerClient) component.provider107.get();
        String bearer = "entitlement-token";
        BrokerResult.Success issued = (BrokerResult.Success) call(client, "device_code",
                TraktConnectFlowKt.requestDeviceCode(client, "DordavanTest/1"), bearer);
        DeviceCodeResponseDto code = (DeviceCodeResponseDto) issued.value;
        assertEquals(broker.userCodes().get(0), code.userCode);

        assertFalse(broker.enterCode("TRK0000"));
        DeviceTokenResponseDto pending = poll(client, code, bearer);
        assertEquals("pending", pending.status);

        assertTrue(broker.enterCode(code.userCode));
        DeviceTokenResponseDto granted = poll(client, code, bearer);
        assertEquals("authorized", granted.status);
        assertEquals("trakt-access-1", granted.accessToken);
        assertTrue(granted.refreshBinding != null && granted.expiresIn > 0);

        Method link = TraktConnectionService.class.getDeclaredMethod("handleTokenResponse", DeviceTokenResponseDto.class, Continuation.class);
        link.setAccessible(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> invoke(link, service, granted, completion));
        SupportSQLiteDatabase database = ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getWritableDatabase();
        for (int i = 0; i < 100 && count(database, "SELECT COUNT(*) FROM remote_watchlist WHERE title = 'Salt Road'") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, count(database, "SELECT COUNT(*) FROM remote_watched WHERE entry_key = 'imdb:tt0051'"));
        assertEquals(1, count(database, "SELECT COUNT(*) FROM remote_watchlist WHERE title = 'Salt Road'"));

        RouterSink player = (RouterSink) component.provider219.get();
        ScrobblePayload watched = new ScrobblePayload(false, "tt0051", "5151", "Harbour Lights", 1994, null, null, 100.0,
                System.currentTimeMillis(), null, 1L, Collections.emptyList());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> player.markWatched(watched, completion));
        for (int i = 0; i < 100 && trakt.watchedMovies().get(0).getInt("plays") == 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, trakt.watchedMovies().get(0).getInt("plays"));
    }

    private static Object invoke(Method method, Object target, Object argument, Continuation<?> completion) {
        try {
            return method.invoke(target, argument, completion);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int count(SupportSQLiteDatabase database, String sql) {
        try (Cursor rows = database.query(sql)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    private static DeviceTokenResponseDto poll(BrokerClient client, DeviceCodeResponseDto code, String bearer) throws Exception {
        BrokerResult.Success answer = (BrokerResult.Success) call(client, "device_token",
                TraktConnectFlowKt.pollDeviceToken(client, code.deviceCode, "DordavanTest/1"), bearer);
        return (DeviceTokenResponseDto) answer.value;
    }

    private static Object call(BrokerClient client, String endpoint, kotlin.jvm.functions.Function2 send, String bearer) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> client.sendRequest(endpoint, bearer, send, completion));
    }
}

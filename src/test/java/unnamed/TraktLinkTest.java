package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordavan.core.connections.api.BrokerClient;
import com.dordavan.core.connections.api.DeviceCodeResponseDto;
import com.dordavan.core.connections.api.DeviceTokenResponseDto;
import com.dordavan.tv.DordavanTvApplication;

import java.util.Collections;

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
 * pending, and the right one gives the account's tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class TraktLinkTest {
    private static TraktBrokerStandIn broker;
    private static LicenceServerStandIn licence;

    @BeforeClass
    public static void startServers() throws Exception {
        AndroidKeyStoreStandIn.install();
        broker = TraktBrokerStandIn.start("trakt-access-1");
        licence = LicenceServerStandIn.start();
        System.setProperty("dordavan.trakt.brokerBaseUrl", broker.baseUrl());
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, licence.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("dordavan.trakt.brokerBaseUrl");
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        broker.close();
        licence.close();
    }

    @Test
    public void linkStopsAtTheLicenceAndTheBrokerSignsInBehindIt() throws Exception {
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

/*
 * Sends one activation request through ActivationClient to a local LicenceServerStandIn and
 * expects a ServerRefusal with INVALID_KEY after exactly one request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.dordavan.core.entitlement.api.ActivateRequest;
import com.dordavan.core.entitlement.api.DeviceHints;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** A licence server that refuses the key leaves the activation refused, with the server's reason. */
public class LicenceActivationRefusedTest {
    @Test
    public void activationIsRefusedWhenTheServerRefuses() throws Exception {
        try (LicenceServerStandIn server = LicenceServerStandIn.start()) {
            // The base URL is set before the client is created and cleared in the finally block,
            // so later tests do not see it.
            System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, server.baseUrl());
            try {
                ActivationClient client = new ActivationClient(EntitlementApiFactory.create(new HttpClient()));
                ActivateRequest request = new ActivateRequest("SYL-ABCDE-FGHJK-MNPQR-STUVW",
                        new DeviceHints("Test TV", "Android 14", "0.9.17", "Android TV"), "bm9uY2UtMTIzNA", "device-1");
                // runBlocking drives the suspending activate call to its end on the test thread,
                // and the lambda hands its continuation straight on.
                Object outcome = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> ServerOutcomeKt.activate(client, request, continuation));
                assertEquals(new ServerRefusal(LicenseErrorCode.INVALID_KEY), outcome);
                // A single request: the refusal comes back without a retry.
                assertEquals(1, server.requestCount());
            } finally {
                System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
            }
        }
    }
}

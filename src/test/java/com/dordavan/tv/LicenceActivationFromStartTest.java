package com.dordavan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.security.Security;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidKeyStoreStandIn;
import unnamed.EntitlementApiFactory;
import unnamed.LicenceServerStandIn;
import unnamed.ScreenHost;

/**
 * From the start (TvLauncher) on a device with a key store: consent, then the licence step. An
 * incomplete key is not sent; a whole key reaches the licence server, which refuses it, and the
 * step shows the refusal and offers Activate again.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceActivationFromStartTest {
    private static LicenceServerStandIn server;

    /** The licence server is there before the application reads its address at start. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = LicenceServerStandIn.start();
        System.setProperty(EntitlementApiFactory.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        Security.removeProvider(AndroidKeyStoreStandIn.NAME);
        System.clearProperty(EntitlementApiFactory.BASE_URL_PROPERTY);
        server.close();
    }


    @Test
    public void typedKeyReachesTheServerAndItsRefusalIsShown() throws Exception {
        AndroidKeyStoreStandIn.install();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        ScreenHost host = ScreenHost.find(activity);
        TvLauncher.settled(host);
        host.click("Accept");
        TvLauncher.settled(host);
        host.typeText("Licence key", "syl-abcde-fghjk");
        assertNull("Activate is off while the key is incomplete", host.findText("Activate").onClick);
        host.typeText("Licence key", "syl-abcde-fghjk-mnpqr-stuvw");
        host.click("Activate");
        String refusal = "That licence key isn't valid. Check it and try again.";
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!host.texts().contains(refusal) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        String shown = TvLauncher.settled(host);
        assertTrue(shown, host.texts().contains(refusal));
        assertTrue(shown, shown.contains("button [Activate]"));
        assertEquals(1, server.requestCount());
    }
}

package com.dordavan.tv;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidKeyStoreStandIn;
import unnamed.ScreenHost;

/**
 * Starts the program as the TV launcher would: Robolectric creates the application named in the
 * manifest (DordavanTvApplication) and runs its onCreate, then TvMainActivity is created, started
 * and resumed with the launcher's intent (MAIN, LEANBACK_LAUNCHER). What the first screen shows is
 * printed from the Compose stand-in's tree. Run with {@code mvn -q test -Dtest=TvLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class TvLauncher {
    @Test
    public void start() {
        // The device's key store, which the JVM lacks.
        AndroidKeyStoreStandIn.install();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        ActivityController<TvMainActivity> controller = Robolectric.buildActivity(TvMainActivity.class, launch).setup();
        TvMainActivity activity = controller.get();
        ScreenHost host = ScreenHost.find(activity);
        assertNotNull("TvMainActivity set no content", host);
        System.out.println(settled(host));
    }

    /**
     * What the screen shows once the app's background start (settings read from disk, the graph's
     * startup work) has had its time: the tree is read again, with the main looper run, until it
     * stays the same for a second or ten seconds have passed.
     */
    static String settled(ScreenHost host) {
        String shown = host.describe();
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 10_000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - stableSince < 1_000) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
            String now = host.describe();
            if (!now.equals(shown)) {
                shown = now;
                stableSince = System.currentTimeMillis();
            }
        }
        return shown;
    }
}

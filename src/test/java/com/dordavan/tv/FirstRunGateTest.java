/*
 * Launches TvMainActivity with the launcher's intent and drives the first-run consent screen
 * through ScreenHost. Before each read and after each click it waits with TvLauncher.settled until
 * the screen's tree stops changing.
 */
package com.dordavan.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScreenHost;

/**
 * The program's start as the launcher makes it (TvLauncher): the first-run gate's consent comes
 * first; Accept moves on to the licence step, which stays in force, and Decline leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGateTest {
    private static TvMainActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        // setup runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
    }

    @Test
    public void acceptMovesOnToTheLicenceStep() {
        TvMainActivity activity = launch();
        ScreenHost host = ScreenHost.find(activity);
        assertTrue(TvLauncher.settled(host).contains("Terms of Service and Privacy Policy"));
        host.click("Accept");
        String next = TvLauncher.settled(host);
        assertFalse(next.contains("Terms of Service and Privacy Policy"));
        // The licence step is recognised by its Licence key field in the described tree.
        assertTrue(next.contains("field \"Licence key\""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void declineLeavesTheApp() {
        TvMainActivity activity = launch();
        ScreenHost host = ScreenHost.find(activity);
        // Settling first lets the consent screen appear before Decline is looked up.
        TvLauncher.settled(host);
        host.click("Decline");
        TvLauncher.settled(host);
        // Leaving the app is seen as the activity finishing.
        assertTrue(activity.isFinishing());
    }
}

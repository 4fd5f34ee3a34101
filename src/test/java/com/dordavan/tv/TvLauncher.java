package com.dordavan.tv;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        ActivityController<TvMainActivity> controller = Robolectric.buildActivity(TvMainActivity.class, launch).setup();
        TvMainActivity activity = controller.get();
        ScreenHost host = ScreenHost.find(activity);
        assertNotNull("TvMainActivity set no content", host);
        host.pump();
        System.out.println(host.describe());
    }
}

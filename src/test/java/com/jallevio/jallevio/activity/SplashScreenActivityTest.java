/*
 * Drives the splash screen under Robolectric from the manifest's launcher intent, checking its
 * layout, window format and hand-off to MainActivity. Each test builds it through launch(), steps
 * its lifecycle, then calls started() to run queued main-thread work, such as the ad stub's load
 * result, before reading the next started intent.
 */
package com.jallevio.jallevio.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The activity that the launcher intent opens; as on a device, undeclared activities don't start. */
    private ActivityController<SplashScreenActivity> launch() {
        shadowOf(app).checkActivities(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry no longer names the splash activity.
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher);
    }

    /** Runs what waits on the UI thread; then the intent that the splash started, if any. */
    private Intent started(Activity splash) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a second call sees only later
        // starts.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherOpensSplashWithItsLayoutAtRgba8888() {
        Activity splash = launch().setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0).getBackground() instanceof ColorDrawable);
        assertEquals(PixelFormat.RGBA_8888, splash.getWindow().getAttributes().format);
    }

    @Test
    public void loadedAdIsShownAndClosingItOpensMain() {
        // The extra pause and resume check that a second resume does not start MainActivity again.
        Activity splash = launch().setup().pause().resume().get();
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(started(splash)); // once only, though resumed again
    }

    @Test
    public void failedAdOpensMainTwoSecondsLater() throws Exception {
        // With no active network, the InterstitialAd stub reports a network error instead of
        // loading.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = launch().create().start().resume().get();
        long failed = System.nanoTime(); // the ad failed in resume() or fails below
        assertNull(started(splash));
        Intent next;
        // Polls with real 20 ms sleeps for up to five seconds; if nothing starts, next stays null
        // and the assertion below fails on it.
        while ((next = started(splash)) == null && System.nanoTime() - failed < 5_000_000_000L) {
            Thread.sleep(20);
        }
        long millis = (System.nanoTime() - failed) / 1_000_000;
        // Accepts 1900 to 3000 ms around the two-second delay to allow for scheduling and polling
        // slack.
        assertTrue(millis + " ms", millis > 1900 && millis < 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenOpensFromSplashAndStaysOpen() {
        Activity main = Robolectric.buildActivity(MainActivity.class, started(launch().setup().get())).setup().get();
        // Runs whatever MainActivity posted before checking that it has not finished itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
    }
}

/*
 * Exercises the app-open ad manager held by the application object, whose ad loads answer on the
 * main looper. Each test first idles the looper so that any pending load has answered. Tests then
 * set the manager's public fields (ad, loadTime, isLoading, isShowing) to reach each branch. A
 * counter records whether the completion callback ran.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.internal.ads.h6;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import wallpaper.actions.AppOpenAdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The manager belongs to the application, so the splash screen and the test share it.
     */
    private final AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
    private final AtomicInteger completed = new AtomicInteger();

    private String screenAfterSplash() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advancing the main looper three seconds lets delayed splash work run. The splash must
        // then be finishing, and the class name of the screen it started is returned.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsTheLoadedAdThenOpensMainActivity() {
        ShadowLooper.idleMainLooper();
        // The loaded ad is kept so its identity can be compared after it is shown.
        h6 loaded = manager.ad;
        assertNotNull(loaded);
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
        // The shown ad is dropped and a replacement preloaded.
        assertNotSame(loaded, manager.ad);
        assertFalse(manager.isShowing);
    }

    @Test
    public void withoutAnAdTheSplashOpensMainActivityAtOnce() {
        ShadowLooper.idleMainLooper();
        manager.ad = null;
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShownAndIsReplaced() {
        ShadowLooper.idleMainLooper();
        h6 stale = manager.ad;
        // Moving loadTime back four hours makes the ad exactly four hours old, which must count as
        // expired. The callback runs at once (count 1), nothing shows, and after idling a new ad
        // has replaced the old one.
        manager.loadTime -= TimeUnit.HOURS.toMillis(4);
        manager.showAdIfAvailable(Robolectric.buildActivity(Activity.class).get(), completed::incrementAndGet);
        assertEquals(1, completed.get());
        assertFalse(manager.isShowing);
        ShadowLooper.idleMainLooper();
        assertNotSame(stale, manager.ad);
    }

    @Test
    public void loadingAndShowingGuardsBlockSecondCalls() {
        ShadowLooper.idleMainLooper();
        manager.ad = null;
        // With isLoading already set, loadAd must start no load, so ad stays null even after
        // idling.
        manager.isLoading = true;
        manager.loadAd(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        assertNull(manager.ad);

        // With isShowing set, showAdIfAvailable must not call the completion callback, so the
        // count stays 0.
        manager.isShowing = true;
        manager.showAdIfAvailable(Robolectric.buildActivity(Activity.class).get(), completed::incrementAndGet);
        assertEquals(0, completed.get());
    }
}

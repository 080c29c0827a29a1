/*
 * Countdown that ends the splash screen, with ticks every second. On finish, the app's
 * AppOpenAdManager is asked to show an ad, with an IndexedCallback as the listener it calls once
 * the ad ends or is skipped. If the Application is not a MyApplication, the ad step is bypassed
 * and MainActivity starts directly.
 */
package wallpaper.actions;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import callbacks.IndexedCallback;

import com.contec.comcontecbarcelonawallpaper4k.MainActivity;
import com.contec.comcontecbarcelonawallpaper4k.MyApplication;
import com.contec.comcontecbarcelonawallpaper4k.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTimer extends CountDownTimer {
    public final SplashScreen splash;

    public SplashTimer(SplashScreen splash, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.splash = splash;
    }

    @Override
    public final void onFinish() {
        SplashScreen screen = this.splash;
        screen.getClass();
        Application application = screen.getApplication();
        MyApplication myApplication;
        if (application instanceof MyApplication) {
            myApplication = (MyApplication) application;
        } else {
            myApplication = null;
        }

        // Without MyApplication there is no ad manager to reach, so the log entry is written and
        // MainActivity opens straight away.
        if (myApplication == null) {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            screen.startActivity(new Intent(screen, MainActivity.class));
        } else {
            IndexedCallback onAdDone = new IndexedCallback(15, screen);
            AppOpenAdManager adManager = myApplication.appOpenAdManager;
            // appOpenAdManager must be assigned before the timer finishes; otherwise this throws.
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }

            adManager.showAdIfAvailable(screen, onAdDone);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        millisUntilFinished = millisUntilFinished / 1000;
        SplashScreen screen = this.splash;
        screen.getClass();
    }
}

package com.contec.comcontecbarcelonawallpaper4k;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import wallpaper.actions.SplashTimer;

/**
 * The launcher: shows the app's name until SplashTimer ends, then the app-open ad step leads on.
 */
public final class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The countdown is 3000 ms. AppHost idles 4 seconds to get past it.
        new SplashTimer(this, 3000L).start();
    }
}

/*
 * Robolectric entry point that plays the app's start: builds the splash, runs the main looper past
 * its timer, then builds whichever activity the splash started, using that same intent. It prints
 * the visible texts and, in native graphics mode, draws the decor view into target/screen.png.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of a start (not a test; run by the README's start command): launches the
 * splash, lets its countdown and ad run out, opens the screen that the app asked for, prints it
 * with its texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Four seconds of idle time passes the splash's 3000 ms timer, so the timer and anything
        // posted in that span run.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Null if nothing was started, which makes the next line throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the intent, so the host follows whatever screen the splash chose,
        // and its extras reach it.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs work posted during setup, such as pending fragment commits, before the screen is
        // read.
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        System.out.println("On screen: " + screen.getClass().getSimpleName());
        printTexts(root);
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void printTexts(View view) {
        // Only shown, non-empty TextViews print, so hidden views and empty fields are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth-first, so texts print in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

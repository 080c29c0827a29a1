/*
 * Tests the picture screen FinallyWallpaper, opened with a URL extra that points at a local image
 * file, and the category list that launches it. The open helper polls until the image view has a
 * drawable, because the picture loads off the main thread. The tests click the screen's buttons
 * and check the wallpaper, the files written to the pictures folder, the share intent, and the
 * panel visibility. One more test checks the loader's result for an unreadable URL. SavingTest
 * clears FileProvider's cached roots before each test.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.URL;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import wallpaper.actions.BitmapLoader;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest extends SavingTest {
    private FinallyWallpaper open(String url) throws InterruptedException {
        Intent intent = new Intent().putExtra(FinallyWallpaper.EXTRA_URL, url);
        FinallyWallpaper wallpaper = Robolectric.buildActivity(FinallyWallpaper.class, intent).setup().get();
        // waitFor sleeps 20 ms and idles the main looper between checks, and fails the test after
        // ten seconds.
        waitFor(() -> wallpaper.binding.image.getDrawable() != null);
        return wallpaper;
    }

    /**
     * A file: URI of an image under the working directory, so loading needs no network.
     */
    private final String picture = new File("stubs/images/sea.png").toURI().toString();

    @Test
    public void aCategoryClickOpensItsPicture() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.recycler);
        // The row at position 1 is expected to open sea.png under the base URL.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FinallyWallpaper.class.getName(), opened.getComponent().getClassName());
        assertEquals(main.getString(R.string.base_url) + "sea.png", opened.getStringExtra(FinallyWallpaper.EXTRA_URL));
    }

    @Test
    public void downloadAndSetAppliesThePictureAndSavesTheDownload() throws Exception {
        FinallyWallpaper wallpaper = open(picture);
        wallpaper.binding.btnDownload.performClick();
        // The wallpaper is already set when the click returns, but the saved copy appears later.
        // The test therefore polls until exactly one non-empty file exists.
        assertNotNull(shadowOf(WallpaperManager.getInstance(wallpaper)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        waitFor(() -> savedPictures(wallpaper) == 1);
        // The interstitial that the click requested was loaded and shown.
        ShadowLooper.idleMainLooper();
        // After idling, the log must hold the interstitial's impression entry under the screen's
        // tag.
        assertTrue(ShadowLog.getLogsForTag("FinallyWallpaper").stream().anyMatch(log -> log.msg.equals("Ad impression logged")));
    }

    @Test
    public void shareSendsTheSavedPictureAndSaveWritesOne() throws Exception {
        FinallyWallpaper wallpaper = open(picture);
        wallpaper.binding.btnShare.performClick();
        Intent chooser = shadowOf(wallpaper).getNextStartedActivity();
        // Share wraps an ACTION_SEND inside a chooser. Its stream must be a content URI that the
        // resolver can open.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertNotNull(wallpaper.getContentResolver().openInputStream(stream));

        wallpaper.binding.btnSave.performClick();
        // Sharing already wrote one file, so saving brings the count to 2.
        assertEquals(2, savedPictures(wallpaper));
    }

    @Test
    public void aTapOnThePictureHidesAndShowsThePanel() throws Exception {
        FinallyWallpaper wallpaper = open(picture);
        // Each tap toggles the panel: the first tap hides it and clears the flag, and the second
        // tap restores both.
        wallpaper.binding.image.performClick();
        assertEquals(View.INVISIBLE, wallpaper.binding.btnselect.getVisibility());
        assertFalse(wallpaper.isMenuVisible);
        wallpaper.binding.image.performClick();
        assertEquals(View.VISIBLE, wallpaper.binding.btnselect.getVisibility());
        assertTrue(wallpaper.isMenuVisible);
    }

    @Test
    public void anUnreadableUrlGivesNoBitmap() throws Exception {
        FinallyWallpaper wallpaper = open(picture);
        URL missing = new File("stubs/images/missing.png").toURI().toURL();
        // Runs the loader's body directly on a file URL that does not exist. It must return null
        // rather than a bitmap.
        assertNull(new BitmapLoader(wallpaper, missing, null).invokeSuspend(Unit.INSTANCE));
    }
}

/*
 * Saves bitmaps through MainActivity, opens the second tab's list, taps its first row, and checks
 * the system wallpaper bitmap and toast that Robolectric records. It extends SavingTest, so
 * FileProvider's cached roots are cleared before each test. Native graphics mode really encodes
 * and decodes bitmaps, so a corrupt file yields no bitmap.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ui.BaseActivity;

/** Real decoding (native graphics), so that a broken file gives no bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPicturesTest extends SavingTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void clickNewestSavedPicture() {
        main.findViewById(R.id.tab_second).performClick();
        // Idling lets the tab switch commit and the list lay out, so position 0 has a view holder
        // to click.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void theNewestSavedPictureBecomesTheWallpaper() throws Exception {
        main.saveImage(Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888), "old.jpg");
        // Setting old.jpg's modified time to 0 makes new.jpg the newer file however quickly the
        // two saves run. The first row is expected to be the newest file, so the wallpaper width
        // must be 30, not 10.
        new File(BaseActivity.picturesDir(main), "old.jpg").setLastModified(0);
        main.saveImage(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), "new.jpg");
        clickNewestSavedPicture();
        assertEquals(30, shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals(main.getString(R.string.txt_set_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileThatDoesNotDecodeLeavesTheWallpaperAlone() throws Exception {
        File dir = BaseActivity.picturesDir(main);
        dir.mkdirs();
        // Three bytes that decode to no image: after the tap the wallpaper stays null and the
        // error toast shows.
        Files.write(new File(dir, "broken.jpg").toPath(), new byte[]{1, 2, 3});
        clickNewestSavedPicture();
        assertNull(shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(main.getString(R.string.txt_err_image), ShadowToast.getTextOfLatestToast());
    }
}

package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.contec.comcontecbarcelonawallpaper4k.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import wallpaper.actions.DismissDialogListener;
import wallpaper.actions.ReviewDialogListener;

/**
 * Base of the app's screens: saves and shares pictures, and offers the rate dialog once.
 */
public class BaseActivity extends AppCompatActivity {
    public String shareText = "";
    private boolean ratingOffered;

    /** The folder saveImage writes to, served by the FileProvider (res/xml/provider_paths.xml). */
    public static File picturesDir(Context context) {
        // This folder lives in internal storage, so other apps can reach it only through the
        // FileProvider Uri.
        return new File(context.getFilesDir(), "wallpapers");
    }

    /** Writes the bitmap as a JPEG under the given name and returns its content Uri. */
    public final String saveImage(Bitmap bitmap, String name) {
        File dir = picturesDir(this);
        // mkdirs does nothing when the folder exists. If the folder cannot be made, opening the
        // file below throws.
        dir.mkdirs();
        File file = new File(dir, name);
        // getUriForFile throws IllegalArgumentException, before any byte is written, unless the
        // authority and folder match the provider's declaration.
        String uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file).toString();
        // An existing file of the same name is truncated and overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return uri;
    }

    /** Shows the rate dialog the first time only, and tells whether it did. */
    protected final boolean offerRating() {
        if (this.ratingOffered) {
            return false;
        }
        // The flag is set before showing, so a cancelled dialog still counts. It resets only with
        // a new activity instance.
        this.ratingOffered = true;
        new AlertDialog.Builder(this)
                .setTitle(R.string.finally_dialog_title)
                .setMessage(R.string.finally_dialog_desc)
                .setPositiveButton(R.string.finally_dialog_rate, new ReviewDialogListener(this, this))
                .setNegativeButton(R.string.btn_cancel, new DismissDialogListener(1))
                .show();
        return true;
    }
}

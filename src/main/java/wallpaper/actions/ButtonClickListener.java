/*
 * Routes a click to one of three behaviours chosen by action. owner and payload are cast to
 * whatever that behaviour expects, with no checks. Action 0 needs a FinallyWallpaper and a URL. It
 * starts an ad load, asks for storage and wallpaper permissions, and launches DownloadImageTask on
 * the IO dispatcher in GlobalScope. It then sets the wallpaper from a snapshot of the on-screen
 * wallpaper layout. Action 1 forwards a catModel to the adapter's listener as a Function1. All
 * other actions read a file path from the adapter's items at the holder's position, decode it
 * through a FileProvider Uri and apply it.
 */
package wallpaper.actions;

import adapters.ItemAdapter;
import adapters.ItemViewHolder;

import admob.AdRequestSpec;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;
import com.contec.comcontecbarcelonawallpaper4k.Model.catModel;
import com.contec.comcontecbarcelonawallpaper4k.R;

import common.RequestBuilder;

import databinding.FinallyWallpaperBinding;

import fragments.SavedPictureListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Shared click handler: 0 downloads and applies a wallpaper, 1 opens a category,
 * anything else sets a saved picture from the list as wallpaper.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It also fixes what owner and payload must be, since each
     * branch casts them unconditionally and a mismatch throws ClassCastException.
     */
    public final int action;
    public final Object owner;
    public final Object payload;

    public ButtonClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        final Context context;
        String message;
        int action = this.action;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                FinallyWallpaper finallyWallpaper = (FinallyWallpaper) owner;
                URL urlImage = (URL) payload;
                // RequestBuilder(7) feeds an AdRequestSpec. The AdLoadCallback with type 1 later
                // casts finallyWallpaper back to FinallyWallpaper when the ad arrives.
                RequestBuilder adRequestBuilder = new RequestBuilder(7);
                W1.a_2.a(finallyWallpaper, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequestSpec(adRequestBuilder), new AdLoadCallback(finallyWallpaper, 1));
                // The request is asynchronous: the steps below run without waiting for the user's
                // answer. Request code 1 is what the activity's permission result callback
                // receives.
                ActivityCompat.requestPermissions(finallyWallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                String downloadText = finallyWallpaper.getString(R.string.txt_download);
                Toast.makeText(finallyWallpaper, downloadText, Toast.LENGTH_SHORT).show();
                // The download runs concurrently on the IO dispatcher, so it can still be running
                // when the snapshot below is taken. GlobalScope ties it to no activity lifecycle.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadImageTask(finallyWallpaper, urlImage, null));
                FinallyWallpaperBinding binding = finallyWallpaper.binding;
                LinearLayout wallpaperView = binding.wallpaper;
                // With the drawing cache on, getDrawingCache renders the layout into a bitmap. It
                // returns null when the view cannot be rendered, for example at zero width or
                // height, and that leads to the capture-error toast.
                wallpaperView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = wallpaperView.getDrawingCache();
                if (drawingCache != null) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(finallyWallpaper);
                    try {
                        wallpaperManager.setBitmap(drawingCache);
                        String successText = finallyWallpaper.getString(R.string.toast_finally_success);
                        Toast.makeText(finallyWallpaper, successText, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String errorText = finallyWallpaper.getString(R.string.toast_finally_error);
                        Toast.makeText(finallyWallpaper, errorText, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String captureErrorText = finallyWallpaper.getString(R.string.toast_finally_error_capture);
                    Toast.makeText(finallyWallpaper, captureErrorText, Toast.LENGTH_SHORT).show();
                }
                // Turned off once setBitmap has returned, so the next click renders a fresh cache
                // instead of reusing this one.
                wallpaperView.setDrawingCacheEnabled(false);
                Toast.makeText(finallyWallpaper, downloadText, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                ItemAdapter adapter = (ItemAdapter) owner;
                catModel category = (catModel) payload;
                // The adapter's listener field is loosely typed. This branch treats it as a
                // Function1 and the default branch as a SavedPictureListener. A null listener
                // makes the click do nothing in both.
                Function1 onCategoryClick = (Function1) adapter.listener;
                if (onCategoryClick != null) {
                    onCategoryClick.invoke(category);
                }
                return;
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) owner;
                ItemViewHolder holder = (ItemViewHolder) payload;
                SavedPictureListener listener = (SavedPictureListener) adapter.listener;
                if (listener != null) {
                    // getAdapterPosition is -1 (NO_POSITION) when the holder is not bound to an
                    // item, and items.get then throws IndexOutOfBoundsException.
                    int adapterPosition = holder.getAdapterPosition();
                    Object item = adapter.items.get(adapterPosition);
                    String imagePath = (String) item;
                    Fragment fragment = listener.fragment;
                    Toast toast = Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.txt_toast_download), Toast.LENGTH_SHORT);
                    toast.show();
                    File file = new File(imagePath);
                    // Paths outside every root that the provider is configured with throw.
                    Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
                    Bitmap bitmap = null;
                    // try-with-resources closes the stream. A failed open is an IOException that
                    // leaves bitmap null, and decodeStream also returns null for data it cannot
                    // decode.
                    try (InputStream stream = fragment.requireContext().getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A null bitmap and a failed setBitmap both end in the same error toast. Only
                    // success returns early with the confirmation toast.
                    if (bitmap != null) {
                        try {
                            WallpaperManager.getInstance(fragment.requireContext()).setBitmap(bitmap);
                            Context fragmentContext = fragment.requireContext();
                            String setText = fragment.requireContext().getString(R.string.txt_set_image);
                            Toast.makeText(fragmentContext, setText, Toast.LENGTH_SHORT).show();
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            context = fragment.requireContext();
                            message = fragment.requireContext().getString(R.string.txt_err_image);
                        }
                    } else {
                        context = fragment.requireContext();
                        message = fragment.requireContext().getString(R.string.txt_err_image);
                    }
                    // context and message are assigned on both failure paths before reaching this
                    // shared toast.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }
    }
}

package wallpaper.actions;

import U4.H_2;

import adapters.ItemAdapter;
import adapters.ItemViewHolder;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;
import com.contec.comcontecbarcelonawallpaper4k.Model.catModel;
import com.contec.comcontecbarcelonawallpaper4k.R;

import fragments.BestOfMonthFragment;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import p0.W_2;

import wallpaperbinding.FinallyWallpaperBinding;

/**
 * Shared click handler: 0 downloads and applies a wallpaper, 1 opens a category,
 * anything else sets a saved picture from the list as wallpaper.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; owner and payload must be the types that branch casts them
     * to.
     */
    public final int action;
    public final Object owner;
    public final Object payload;

    public ButtonClickListener(Object owner, int i, Object payload) {
        this.action = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        final Context context;
        String string;
        int action = this.action;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                FinallyWallpaper finallyWallpaper = (FinallyWallpaper) owner;
                URL urlImage = (URL) payload;
                A.b_2 adRequestBuilder = new A.b_2(7);
                W1.a_2.a(finallyWallpaper, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new K1.d(adRequestBuilder), new AdLoadCallback(finallyWallpaper, 1));
                C.f_2.e(finallyWallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                String string2 = finallyWallpaper.getString(R.string.txt_download);
                Toast.makeText(finallyWallpaper, string2, 0).show();
                // The download runs in a background coroutine, so the capture below uses whatever
                // the view shows now, not the downloaded image.
                U4.s_2.b(H_2.l, new DownloadImageTask(finallyWallpaper, urlImage, null));
                FinallyWallpaperBinding binding = finallyWallpaper.binding;
                LinearLayout wallpaperView = (LinearLayout) binding.wallpaper;
                // The drawing cache must be enabled before getDrawingCache and disabled afterwards
                // to release the cached bitmap.
                wallpaperView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = wallpaperView.getDrawingCache();
                if (drawingCache != null) {
                    WallpaperManager instance = WallpaperManager.getInstance(finallyWallpaper);
                    try {
                        instance.setBitmap(drawingCache);
                        String string3 = finallyWallpaper.getString(R.string.toast_finally_success);
                        Toast.makeText(finallyWallpaper, string3, 0).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String string4 = finallyWallpaper.getString(R.string.toast_finally_error);
                        Toast.makeText(finallyWallpaper, string4, 0).show();
                    }
                } else {
                    String string5 = finallyWallpaper.getString(R.string.toast_finally_error_capture);
                    Toast.makeText(finallyWallpaper, string5, 0).show();
                }
                wallpaperView.setDrawingCacheEnabled(false);
                String string6 = finallyWallpaper.getString(R.string.txt_download);
                Toast.makeText(finallyWallpaper, string6, 0).show();
                return;
            }
            case 1: {
                ItemAdapter adapter = (ItemAdapter) owner;
                catModel category = (catModel) payload;
                M4.l_2 onCategoryClick = (M4.l_2) adapter.listener;
                if (onCategoryClick != null) {
                    // With no listener registered, the click is ignored.
                    onCategoryClick.d(category);
                }
                return;
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) owner;
                W_2 holder = (ItemViewHolder) payload;
                b2.e_2 listener = (b2.e_2) adapter.listener;
                if (listener != null) {
                    RecyclerView recyclerView = holder.r;
                    // The position is -1 when the holder is detached, and get(-1) would throw
                    // IndexOutOfBoundsException.
                    int adapterPosition = recyclerView == null ? -1 : recyclerView.F(holder);
                    Object item = ((ArrayList) adapter.items).get(adapterPosition);
                    String imagePath = (String) item;
                    androidx.fragment.app.p_2 fragment = (BestOfMonthFragment) listener.m;
                    Toast toast = Toast.makeText(fragment.G(), fragment.G().getString(R.string.txt_toast_download), 0);
                    toast.show();
                    File file = new File(imagePath);
                    // The steps below rebuild a content Uri for the file against the provider's
                    // configured roots; paths outside every root throw.
                    D.i_2 config = FileProvider.c(0, fragment.G(), fragment.G().getPackageName() + ".provider");
                    String canonicalPath = null;
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e2) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Pick the most specific configured root that contains the file
                    Map.Entry entry = null;
                    for (Map.Entry candidate : (Set<Map.Entry>) config.b.entrySet()) {
                        String rootPath = ((File) candidate.getValue()).getPath();
                        // Of all roots containing the file, the longest path wins, e.g.
                        // /data/files/img is chosen over /data/files.
                        if (D.i_2.a(canonicalPath, rootPath) && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = candidate;
                        }
                    }
                    if (entry == null) {
                        throw new IllegalArgumentException(v.a_2.a("Failed to find configured root that contains ", canonicalPath));
                    }
                    String path = ((File) entry.getValue()).getPath();
                    // A trailing slash on the root sets how much is cut; otherwise the separator
                    // after the root is dropped as well.
                    Uri uri = new Uri.Builder().scheme("content").authority(config.a).encodedPath(((Object) Uri.encode((String) entry.getKey())) + "/" + Uri.encode(path.endsWith("/") ? canonicalPath.substring(path.length()) : canonicalPath.substring(path.length() + 1), "/")).build();
                    Bitmap bitmap = null;
                    try {
                        // decodeStream returns null for data it cannot decode, which falls through
                        // to the error toast.
                        bitmap = BitmapFactory.decodeStream(fragment.G().getContentResolver().openInputStream(uri));
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    if (bitmap != null) {
                        try {
                            WallpaperManager.getInstance(fragment.G()).setBitmap(bitmap);
                            Context context2 = fragment.G();
                            String string7 = fragment.G().getString(R.string.txt_set_image);
                            Toast.makeText(context2, string7, 0).show();
                            return;
                        } catch (IOException e4) {
                            e4.printStackTrace();
                            context = fragment.G();
                            string = fragment.G().getString(R.string.txt_err_image);
                        }
                    } else {
                        context = fragment.G();
                        string = fragment.G().getString(R.string.txt_err_image);
                    }
                    // Reached from both the setBitmap failure and the decode failure; success
                    // returns earlier.
                    Toast.makeText(context, string, 0).show();
                    return;
                }
                return;
            }
        }
    }
}

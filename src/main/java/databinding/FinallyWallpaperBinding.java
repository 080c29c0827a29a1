/*
 * Inflates layout/finally_wallpaper.xml for FinallyWallpaper and looks up its picture, the
 * screenshot and wallpaper containers, the btnselect panel and the three action buttons. The
 * constructor is private, so inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.contec.comcontecbarcelonawallpaper4k.R;

/** The views of layout/finally_wallpaper.xml. */
public final class FinallyWallpaperBinding {
    public final View root;
    public final LinearLayout screenshotLayout;
    public final LinearLayout wallpaper;
    public final ImageView image;
    public final RelativeLayout btnselect;
    public final Button btnDownload;
    public final Button btnShare;
    public final Button btnSave;

    private FinallyWallpaperBinding(View root) {
        this.root = root;
        // Each lookup runs once; an id the layout lacks leaves its field null, and a view of a
        // different class throws ClassCastException here on assignment.
        this.screenshotLayout = root.findViewById(R.id.screenshot_layout);
        this.wallpaper = root.findViewById(R.id.wallpaper);
        this.image = root.findViewById(R.id.image);
        this.btnselect = root.findViewById(R.id.btnselect);
        this.btnDownload = root.findViewById(R.id.btn_download);
        this.btnShare = root.findViewById(R.id.btn_share);
        this.btnSave = root.findViewById(R.id.btn_save);
    }

    public static FinallyWallpaperBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the tree stays detached until setContentView attaches the
        // root.
        return new FinallyWallpaperBinding(inflater.inflate(R.layout.finally_wallpaper, null, false));
    }
}

/*
 * Inflates layout/create_wallpaper.xml and looks up the editor's views once, in the private
 * constructor, so inflate is the only way to build one.
 */
package createbinding;

import android.view.LayoutInflater;
import android.view.View;

import com.contec.comcontecbarcelonawallpaper4k.DraggableTextView;
import com.contec.comcontecbarcelonawallpaper4k.R;

/** The views of layout/create_wallpaper.xml. */
public final class CreateWallpaperBinding {
    public final View root;
    /** The picture that is applied, saved and shared: the background and both texts. */
    public final View wallpaper;
    public final DraggableTextView textName;
    public final DraggableTextView textNumber;

    private CreateWallpaperBinding(View root) {
        this.root = root;
        this.wallpaper = root.findViewById(R.id.wallpaper);
        this.textName = root.findViewById(R.id.text_name);
        this.textNumber = root.findViewById(R.id.text_number);
    }

    public static CreateWallpaperBinding inflate(LayoutInflater inflater) {
        // With no parent, the root has no layout params until setContentView attaches it; an id
        // the layout lacks leaves its field null.
        return new CreateWallpaperBinding(inflater.inflate(R.layout.create_wallpaper, null, false));
    }
}

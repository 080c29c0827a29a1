/*
 * Caches a row's image and name views once, when the row is created; ItemAdapter fills only the
 * name for a category and only the image for a saved picture.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contec.comcontecbarcelonawallpaper4k.R;

/** One row of ItemAdapter: a picture and a name. */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;

    public ItemViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.item_image);
        this.name = view.findViewById(R.id.item_name);
    }
}

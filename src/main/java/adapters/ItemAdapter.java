/*
 * Binds one list of either catModel categories or saved-picture paths to rows of layout/item.xml,
 * choosing each row's form per item at bind time. Each row's click goes to a ButtonClickListener
 * that gets this adapter, so it can reach the list and the listener object kept here.
 */
package adapters;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contec.comcontecbarcelonawallpaper4k.Model.catModel;
import com.contec.comcontecbarcelonawallpaper4k.R;

import java.util.ArrayList;

import wallpaper.actions.ButtonClickListener;

/**
 * Lists categories (catModel, shown by name; listener is a Function1 that opens one) or saved
 * pictures (absolute paths, shown as images; listener is a SavedPictureListener).
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ArrayList items;
    public final Object listener;

    public ItemAdapter(ArrayList items, Object listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Any item that is not a catModel is cast to String and decoded as a file path; a file
        // that cannot be decoded gives a null bitmap, which leaves the row without an image.
        Object item = this.items.get(position);
        if (item instanceof catModel) {
            holder.name.setText(((catModel) item).name);
            holder.itemView.setOnClickListener(new ButtonClickListener(this, 1, item));
        } else {
            holder.image.setImageBitmap(BitmapFactory.decodeFile((String) item));
            // Picture rows hand the listener the holder, not the path.
            holder.itemView.setOnClickListener(new ButtonClickListener(this, 2, holder));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

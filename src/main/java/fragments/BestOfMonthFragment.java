/*
 * Shows the files in BaseActivity.picturesDir as a two-column grid, newest first, giving
 * ItemAdapter their absolute paths and a SavedPictureListener that points back to this fragment.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import com.contec.comcontecbarcelonawallpaper4k.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import ui.BaseActivity;

/** The pictures that saveImage wrote, newest first; a click sets one as the wallpaper. */
public final class BestOfMonthFragment extends Fragment {
    public BestOfMonthFragment() {
        super(R.layout.fragment_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // listFiles returns null when the folder does not exist yet, as before the first
        // saveImage, and the grid is then empty.
        File[] files = BaseActivity.picturesDir(requireContext()).listFiles();
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            // Newest first: a file modified at 1000 ms comes before one modified at 900 ms, and
            // files with equal times keep the order listFiles gave.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        RecyclerView list = view.findViewById(R.id.recycler);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(new ItemAdapter(paths, new SavedPictureListener(this)));
    }
}

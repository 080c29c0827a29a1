/*
 * Builds the categories from two parallel string arrays and a base URL held in resources, and
 * shows them in a vertical list. openCategory is ItemAdapter's listener; it opens FinallyWallpaper
 * with the category's full URL.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;
import com.contec.comcontecbarcelonawallpaper4k.Model.catModel;
import com.contec.comcontecbarcelonawallpaper4k.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The categories of res/values/strings.xml; a category's URL is the base URL and its file name,
 * and a click opens its picture in FinallyWallpaper.
 */
public final class FirstTabFragment extends Fragment {
    public FirstTabFragment() {
        super(R.layout.fragment_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String baseUrl = getString(R.string.base_url);
        String[] names = getResources().getStringArray(R.array.category_names);
        String[] files = getResources().getStringArray(R.array.category_files);
        ArrayList<catModel> categories = new ArrayList<>();
        // The names decide the count, so category_files needs at least as many entries or files[i]
        // throws; any extra files are ignored.
        for (int i = 0; i < names.length; i++) {
            // Plain concatenation: base/ and a.jpg give base/a.jpg, so the base must end with its
            // own separator.
            categories.add(new catModel(names[i], baseUrl + files[i]));
        }
        Function1<catModel, Unit> openCategory = category -> {
            // FinallyWallpaper parses this extra with new URL and throws IllegalArgumentException
            // if it is malformed.
            startActivity(new Intent(requireContext(), FinallyWallpaper.class).putExtra(FinallyWallpaper.EXTRA_URL, category.url));
            return Unit.INSTANCE;
        };
        RecyclerView list = view.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ItemAdapter(categories, openCategory));
    }
}

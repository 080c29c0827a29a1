package fragments;

import androidx.fragment.app.Fragment;

import com.contec.comcontecbarcelonawallpaper4k.R;

/** The saved pictures tab: holds BestOfMonthFragment (layout/fragment_second_tab.xml). */
public final class SecondTabFragment extends Fragment {
    public SecondTabFragment() {
        // There is no logic here. The layout must name BestOfMonthFragment for the list to appear.
        super(R.layout.fragment_second_tab);
    }
}

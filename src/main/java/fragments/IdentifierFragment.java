/*
 * Shows layout/fragment_identifier.xml, whose btn_create starts FinallyCreateWallpaper from this
 * fragment's context on every click.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.contec.comcontecbarcelonawallpaper4k.FinallyCreateWallpaper;
import com.contec.comcontecbarcelonawallpaper4k.R;

/** The FAB's page: its button opens the wallpaper editor. */
public final class IdentifierFragment extends Fragment {
    public IdentifierFragment() {
        super(R.layout.fragment_identifier);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btn_create).setOnClickListener(button -> startActivity(new Intent(requireContext(), FinallyCreateWallpaper.class)));
    }
}

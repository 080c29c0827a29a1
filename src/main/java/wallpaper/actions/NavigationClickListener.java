/*
 * Switches MainActivity between three screens by index: 0 loads IdentifierFragment, 1 loads
 * FirstTabFragment, and any other value loads SecondTabFragment. Each branch replaces the fragment
 * through loadFragment, then restyles the activity's fabIdentificador button. The tab branches
 * also call selectTab with an icon and a label id. fabIdentificador must be set before any click;
 * otherwise the branch throws an uninitialized-property exception after the fragment has already
 * been loaded.
 */
package wallpaper.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.contec.comcontecbarcelonawallpaper4k.MainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fragments.FirstTabFragment;
import fragments.IdentifierFragment;
import fragments.SecondTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // This path does not use selectTab. Instead, it clears the selected state of both
                // tab icons and both labels one by one below.
                mainActivity.loadFragment(new IdentifierFragment());
                FloatingActionButton fab = mainActivity.fabIdentificador;
                if (fab != null) {
                    fab.setImageResource(2131165366);
                    // The field is read again after the image change rather than reusing fab, so
                    // each use gets its own null check.
                    fab = mainActivity.fabIdentificador;
                    if (fab != null) {
                        fab.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, 2131034854));
                        ImageView icon = mainActivity.findViewById(2131296506);
                        icon.setSelected(false);
                        icon = mainActivity.findViewById(2131296505);
                        icon.setSelected(false);
                        TextView label = mainActivity.findViewById(2131296800);
                        label.setSelected(false);
                        TextView otherLabel = mainActivity.findViewById(2131296799);
                        otherLabel.setSelected(false);
                        return;
                    }

                    // This call throws, so control never reaches the throw null that follows.
                    Intrinsics.throwUninitializedPropertyAccessException("fabIdentificador");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("fabIdentificador");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.loadFragment(new FirstTabFragment());
                // selectTab receives the first tab's icon and label ids; branch 0 clears the same
                // pair.
                mainActivity.selectTab(2131296506, 2131296800);
                FloatingActionButton firstFab = mainActivity.fabIdentificador;
                if (firstFab != null) {
                    firstFab.setImageResource(2131165366);
                    firstFab = mainActivity.fabIdentificador;
                    if (firstFab != null) {
                        // Both tab branches apply this tint resource, which differs from the one
                        // branch 0 uses. The button's tint therefore tells tab screens apart from
                        // the IdentifierFragment screen.
                        firstFab.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, 2131034853));
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("fabIdentificador");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("fabIdentificador");
                throw null;
            // Any index other than 0 and 1 lands here, so an out-of-range value opens the second
            // tab rather than failing.
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.loadFragment(new SecondTabFragment());
                mainActivity.selectTab(2131296505, 2131296799);
                FloatingActionButton secondFab = mainActivity.fabIdentificador;
                if (secondFab != null) {
                    secondFab.setImageResource(2131165366);
                    secondFab = mainActivity.fabIdentificador;
                    if (secondFab != null) {
                        secondFab.setBackgroundTintList(ContextCompat.getColorStateList(mainActivity, 2131034853));
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("fabIdentificador");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("fabIdentificador");
                throw null;
        }

    }
}

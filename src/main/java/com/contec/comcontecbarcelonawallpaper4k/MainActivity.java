/*
 * Main screen: starts the ad SDK, gives the FAB and both tabs a NavigationClickListener with
 * actions 0, 1 and 2, and builds a new overflow PopupMenu on every tap. A fresh start clicks the
 * first tab, so it takes the same path as a user's tap; after a restore the fragment manager
 * brings back what was shown. The first Back press shows the rate dialog rather than leaving, and
 * later presses leave.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import admob.MobileAds;

import android.os.Bundle;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.BaseActivity;

import wallpaper.actions.ConfigTrigger;
import wallpaper.actions.MenuItemClickListener;
import wallpaper.actions.NavigationClickListener;

/**
 * The main screen: the categories and saved pictures tabs, the FAB to the wallpaper editor and
 * the overflow menu.
 */
public final class MainActivity extends BaseActivity {
    /**
     * The icon and label of both tabs; selectTab checks each one against the chosen pair.
     */
    private static final int[] TAB_VIEWS = {R.id.icon_first_tab, R.id.label_first_tab, R.id.icon_second_tab, R.id.label_second_tab};

    public FloatingActionButton fabIdentificador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new ConfigTrigger(1));
        this.fabIdentificador = findViewById(R.id.fab);
        this.fabIdentificador.setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.tab_first).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.tab_second).setOnClickListener(new NavigationClickListener(this, 2));
        findViewById(R.id.overflow).setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(this, view);
            menu.inflate(R.menu.overflow);
            menu.setOnMenuItemClickListener(new MenuItemClickListener(this, getPackageName()));
            menu.show();
        });
        if (savedInstanceState == null) {
            // Skipped on restore so the restored fragment is not replaced.
            findViewById(R.id.tab_first).performClick();
        }
    }

    public final void loadFragment(Fragment fragment) {
        // replace removes whatever fragment is in R.id.content before adding the new one, and the
        // commit runs later on the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /** Marks the given tab's icon and label selected, and the other tab's not. */
    public final void selectTab(int iconId, int labelId) {
        for (int id : TAB_VIEWS) {
            // selectTab(icon_second_tab, label_second_tab) selects those two views and deselects
            // both views of the first tab.
            findViewById(id).setSelected(id == iconId || id == labelId);
        }
    }

    @Override
    public void onBackPressed() {
        // offerRating is true only on its first call, so that press is used up by the dialog.
        if (!offerRating()) {
            super.onBackPressed();
        }
    }
}

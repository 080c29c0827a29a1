/*
 * Drives a MainActivity built by Robolectric through its tab bar, floating button, overflow menu
 * and back button. It checks the page, tab highlighting, button tint, started intents and rating
 * dialog that each action produces. Each test gets a fresh activity from the field initializer.
 * The helpers flush the main looper before reading state, because fragment commits and dialog
 * clicks are posted rather than run at once. Started intents are taken from the activity's shadow
 * one at a time, so each helper call sees only the intent from its own click.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import fragments.FirstTabFragment;
import fragments.IdentifierFragment;
import fragments.SecondTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import wallpaper.actions.MenuItemClickListener;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        // Fragment commits wait on the main looper, so idling it first lets the lookup see the
        // page the last click asked for.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private String selectedTabViews() {
        StringBuilder selected = new StringBuilder();
        // Builds a four-digit code, one digit per view, in the order first icon, first label,
        // second icon, second label. For example, "1100" means only the first tab's two views are
        // selected, and "0000" means none are.
        for (int id : new int[]{R.id.icon_first_tab, R.id.label_first_tab, R.id.icon_second_tab, R.id.label_second_tab}) {
            selected.append(main.findViewById(id).isSelected() ? '1' : '0');
        }
        return selected.toString();
    }

    private int fabTint() {
        // Only the tint list's default color is compared with the color resources, to tell which
        // page the button is styled for.
        return main.fabIdentificador.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void navigationLoadsEachPageAndMarksItsTab() {
        assertTrue(shown() instanceof FirstTabFragment);
        assertEquals("1100", selectedTabViews());

        // Opening the identifier page must clear all four tab views and give the button the
        // identifier color. Switching to the second tab then moves both the selection and the
        // tint.
        main.fabIdentificador.performClick();
        assertTrue(shown() instanceof IdentifierFragment);
        assertEquals("0000", selectedTabViews());
        assertEquals(ContextCompat.getColor(main, R.color.fab_identifier), fabTint());

        main.findViewById(R.id.tab_second).performClick();
        assertTrue(shown() instanceof SecondTabFragment);
        assertEquals("0011", selectedTabViews());
        assertEquals(ContextCompat.getColor(main, R.color.fab_tab), fabTint());
    }

    private Intent clickMenuItem(int id) {
        // Robolectric shows no real popup to tap, so the registered listener is called directly
        // with the item. It must return true to claim the item.
        main.findViewById(R.id.overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id)));
        // getNextStartedActivity consumes the intent, so each call returns the intent started by
        // this click.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void overflowMenuItemsSendTheirIntents() {
        Intent share = clickMenuItem(R.id.menu_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text must end with the store
        // query for this package.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + main.getPackageName()));
        assertEquals(main.getString(R.string.txt_share), shared.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent privacy = clickMenuItem(R.id.menu_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().contains("privacy"));

        Intent store = clickMenuItem(R.id.menu_more_apps);
        assertEquals("com.android.vending", store.getPackage());

        // An item id the listener does not handle (1 here) must return false.
        assertFalse(new MenuItemClickListener(main, main.getPackageName()).onMenuItemClick(new RoboMenuItem(1)));
    }

    @Test
    public void firstBackOffersRatingWhoseButtonRequestsAReviewAndTheNextLeaves() {
        // The first back press must show the dialog and keep the activity open. A second press
        // must finish it.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the posted work lets the review request happen before its log entry is checked.
        ShadowLooper.idleMainLooper();
        // The review library logs each request it receives.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

/*
 * Robolectric tests of the wallpaper editor's buttons, dialogs and draggable texts, plus the path
 * from MainActivity's FAB to the editor. JUnit creates a new instance for each test, so every test
 * gets its own FinallyCreateWallpaper. After a click the main looper is idled so that posted work
 * and dialogs exist before the asserts; savedPictures comes from SavingTest.
 */
package com.contec.comcontecbarcelonawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CreateWallpaperTest extends SavingTest {
    /**
     * setup runs create, start and resume, so the views and their listeners are ready.
     */
    private final FinallyCreateWallpaper editor = Robolectric.buildActivity(FinallyCreateWallpaper.class).setup().get();

    /**
     * Returns the latest AlertDialog, which is an older one if this click opened none.
     */
    private AlertDialog click(int button) {
        editor.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void theFabPageOpensTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the page that holds btn_create be added before it is looked up.
        main.fabIdentificador.performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_create).performClick();
        assertEquals(FinallyCreateWallpaper.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editingPutsTheTypedTextOnTheViewAndAnEmptyFieldKeepsTheDialog() {
        // Each pair is an edit button and the text view it must change.
        int[][] cases = {{R.id.btn_edit_name, R.id.text_name}, {R.id.btn_edit_number, R.id.text_number}};
        for (int[] c : cases) {
            AlertDialog dialog = click(c[0]);
            // The dialog's custom view is the EditText itself.
            EditText field = (EditText) shadowOf(dialog).getView();
            field.setText("");
            // An empty field hits EditDialogShowListener's check: the dialog stays open and the
            // field shows an error.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing());
            assertNotNull(field.getError());

            // A non-empty value is copied as typed, and the dialog closes.
            field.setText("10");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("10", ((DraggableTextView) editor.findViewById(c[1])).getText().toString());
        }
    }

    @Test
    public void largerAndSmallerMoveTheSizeByFiveSp() {
        // The asserts imply a start of 30 sp for the name and 60 sp for the number: 30 + 5 = 35,
        // then 35 − 10 = 25; 60 + 5 = 65, then 65 − 10 = 55. The 0.01 tolerance absorbs float
        // error from the px and sp round trip.
        editor.findViewById(R.id.btn_name_larger).performClick();
        assertEquals(35f, editor.draggableTextView.getCurrentTextSize(), 0.01f);
        editor.findViewById(R.id.btn_name_smaller).performClick();
        editor.findViewById(R.id.btn_name_smaller).performClick();
        assertEquals(25f, editor.draggableTextView.getCurrentTextSize(), 0.01f);
        editor.findViewById(R.id.btn_number_larger).performClick();
        assertEquals(65f, editor.draggableNumberView.getCurrentTextSize(), 0.01f);
        editor.findViewById(R.id.btn_number_smaller).performClick();
        editor.findViewById(R.id.btn_number_smaller).performClick();
        assertEquals(55f, editor.draggableNumberView.getCurrentTextSize(), 0.01f);
    }

    @Test
    public void aDragMovesTheView() {
        DraggableTextView name = editor.draggableTextView;
        float x = name.getX();
        float y = name.getY();
        // Both events share one timestamp; DraggableTextView reads only their positions.
        long now = SystemClock.uptimeMillis();
        // With no offset, the x and y given to obtain are also the raw coordinates, so the move
        // from (10, 10) to (60, 40) must shift the view by (50, 30).
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(x + 50, name.getX(), 0.01f);
        assertEquals(y + 30, name.getY(), 0.01f);
    }

    @Test
    public void applySetsTheWallpaperAndShowsTheInterstitial() {
        click(R.id.btn_apply);
        // The system wallpaper, read through the WallpaperManager shadow, must be as wide as the
        // editor's wallpaper view.
        assertEquals(editor.binding.wallpaper.getWidth(), shadowOf(WallpaperManager.getInstance(editor)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        // An onAdImpression log line under this tag counts as proof that the interstitial showed.
        assertTrue(ShadowLog.getLogsForTag("???").stream().anyMatch(log -> log.msg.equals("onAdImpression")));
    }

    @Test
    public void saveWritesAPictureAndItsRateButtonRequestsAReview() {
        // The save writes one picture and opens the rate dialog, which click returns as the latest
        // dialog.
        AlertDialog rate = click(R.id.btn_save);
        assertEquals(1, savedPictures(editor));
        assertEquals(editor.getString(R.string.finally_dialog_rate), rate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The review request is detected through a PlayCore log message that contains
        // requestInAppReview.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
    }

    @Test
    public void shareSendsTheSavedPicture() throws Exception {
        click(R.id.btn_share);
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A non-null stream shows that the FileProvider URI resolves to a file that was written.
        assertNotNull(editor.getContentResolver().openInputStream(stream));
    }
}

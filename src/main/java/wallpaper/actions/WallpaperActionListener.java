/*
 * Drives the FinallyCreateWallpaper editor: each button gets its own instance with a fixed action
 * that works on the activity's two DraggableTextView fields or on the wallpaper layout. Editing
 * opens a themed AlertDialog and hands the dialog, input field and target view to an
 * EditDialogShowListener when it is shown. Applying renders the layout into a bitmap, sets it as
 * wallpaper and starts an ad load with AdLoadCallback type 0. Saving and sharing capture the
 * layout with Screenshot and write it through saveImage. Saving then offers a rating dialog wired
 * to ReviewRequestListener and DismissDialogListener, while sharing sends the saved file through a
 * chooser.
 */
package wallpaper.actions;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import admob.AdRequestSpec;

import androidx.core.app.ActivityCompat;
import androidx.test.runner.screenshot.Screenshot;

import com.contec.comcontecbarcelonawallpaper4k.DraggableTextView;
import com.contec.comcontecbarcelonawallpaper4k.FinallyCreateWallpaper;
import com.contec.comcontecbarcelonawallpaper4k.R;

import common.RequestBuilder;

import createbinding.CreateWallpaperBinding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import kotlin.text.StringsKt;

/**
 * Click handler for the wallpaper editor buttons: 0/1 edit the text or number,
 * 2-5 resize them, 6 applies the wallpaper, 7 saves it and anything else shares it.
 */
public final class WallpaperActionListener implements View.OnClickListener {
    /**
     * Fixed per instance. It picks the branch in onClick, and every value above 7 takes the share
     * branch.
     */
    public final int action;
    public final FinallyCreateWallpaper wallpaper;

    public WallpaperActionListener(FinallyCreateWallpaper wallpaper, int action) {
        this.action = action;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        FinallyCreateWallpaper wallpaper = this.wallpaper;
        switch (this.action) {
            case 0: {
                DraggableTextView nameView = wallpaper.draggableTextView;
                // The dialog's field starts from the current caption.
                EditText editText = new EditText(new ContextThemeWrapper(nameView.getContext(), 2131951912));
                editText.setText(nameView.getText());
                Context context = editText.getContext();
                String hint = context.getString(R.string.placeholder_name);
                editText.setHint(hint);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(nameView.getContext(), 2131951910));
                String title = nameView.getContext().getString(R.string.edit_number);
                builder.setTitle(title).setView(editText);
                String acceptText = nameView.getContext().getString(R.string.btn_accept);
                // Buttons with null listeners simply close the dialog. EditDialogShowListener
                // receives the dialog once it is shown and can act on its buttons from there.
                builder.setPositiveButton(acceptText, null);
                String cancelText = nameView.getContext().getString(R.string.btn_cancel);
                AlertDialog dialog = builder.setNegativeButton(cancelText, null).create();
                // getWindow is checked for null before its background drawable is replaced.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(2131165356);
                }
                // The first argument matches this case's number, and case 1 passes 1 with the
                // number view, so one listener class serves both edit dialogs.
                dialog.setOnShowListener(new EditDialogShowListener(0, dialog, editText, nameView));
                dialog.show();
                return;
            }
            case 1: {
                DraggableTextView numberView = wallpaper.draggableNumberView;
                // Same dialog as case 0, but seeded from and bound to the number view, with the
                // number hint.
                EditText editText = new EditText(new ContextThemeWrapper(numberView.getContext(), 2131951912));
                editText.setText(numberView.getText());
                Context context = editText.getContext();
                String hint = context.getString(R.string.placeholder_number);
                editText.setHint(hint);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(numberView.getContext(), 2131951910));
                String title = numberView.getContext().getString(R.string.edit_number);
                builder.setTitle(title).setView(editText);
                String acceptText = numberView.getContext().getString(R.string.btn_accept);
                builder.setPositiveButton(acceptText, null);
                String cancelText = numberView.getContext().getString(R.string.btn_cancel);
                AlertDialog dialog = builder.setNegativeButton(cancelText, null).create();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(2131165356);
                }
                dialog.setOnShowListener(new EditDialogShowListener(1, dialog, editText, numberView));
                dialog.show();
                return;
            }
            case 2: {
                DraggableTextView nameView = wallpaper.draggableTextView;
                // Each press adds 5 to the size reported by getCurrentTextSize and passes it to
                // setTextSizeInSp, so 20 becomes 25.
                float currentTextSize = nameView.getCurrentTextSize();
                nameView.setTextSizeInSp(currentTextSize + 5.0f);
                return;
            }
            case 3: {
                DraggableTextView nameView = wallpaper.draggableTextView;
                float currentTextSize = nameView.getCurrentTextSize();
                // No lower limit is checked here: starting from 10, three presses give 5, 0 and
                // then -5.
                nameView.setTextSizeInSp(currentTextSize - 5.0f);
                return;
            }
            case 4: {
                DraggableTextView numberView = wallpaper.draggableNumberView;
                float currentTextSize = numberView.getCurrentTextSize();
                numberView.setTextSizeInSp(currentTextSize + 5.0f);
                return;
            }
            case 5: {
                DraggableTextView numberView = wallpaper.draggableNumberView;
                float currentTextSize = numberView.getCurrentTextSize();
                numberView.setTextSizeInSp(currentTextSize - 5.0f);
                return;
            }
            case 6: {
                CreateWallpaperBinding binding = wallpaper.binding;
                View container = binding.wallpaper;
                // createBitmap throws IllegalArgumentException when the layout has not been
                // measured yet and its width or height is 0.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing into a Canvas backed by the bitmap captures the layout's current look,
                // including the dragged texts at their positions.
                container.draw(new Canvas(bitmap));
                // HasReviewed is read from the private MyPrefs file and defaults to false when it
                // was never stored.
                if (wallpaper.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("HasReviewed", false)) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaper);
                    try {
                        wallpaperManager.setBitmap(bitmap);
                        String setText = wallpaper.getString(R.string.txt_set_image);
                        Toast.makeText(wallpaper, setText, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String errorText = wallpaper.getString(R.string.txt_err_image);
                        Toast.makeText(wallpaper, errorText, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaper);
                    try {
                        wallpaperManager.setBitmap(bitmap);
                        String setText = wallpaper.getString(R.string.txt_set_image);
                        Toast.makeText(wallpaper, setText, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String errorText = wallpaper.getString(R.string.txt_err_image);
                        Toast.makeText(wallpaper, errorText, Toast.LENGTH_SHORT).show();
                    }
                }
                // The ad load starts after the wallpaper attempt, whatever its outcome.
                // AdLoadCallback type 0 casts this activity back to FinallyCreateWallpaper when
                // the ad arrives.
                RequestBuilder adRequestBuilder = new RequestBuilder(7);
                W1.a_2.a(wallpaper, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequestSpec(adRequestBuilder), new AdLoadCallback(wallpaper, 0));
                String downloadText = wallpaper.getString(R.string.txt_toast_download);
                Toast.makeText(wallpaper, downloadText, Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                // Two separate requests share code 1, and neither answer is awaited before the
                // capture below.
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                // Captures the view found by R.id.wallpaper. If getBitmap returns null nothing is
                // saved, but the rating dialog still appears.
                Bitmap bitmap = Screenshot.capture(wallpaper.findViewById(R.id.wallpaper)).getBitmap();
                if (bitmap != null) {
                    // The name adds two random ints, so its number ranges from 0 to 528984 +
                    // 952662 = 1481646, and two saves can produce the same name.
                    String nameImage = "Barcelona-" + (new Random().nextInt(528985) + new Random().nextInt(952663));
                    String fileName = nameImage + ".jpg";
                    String savedPath = wallpaper.saveImage(bitmap, fileName);
                    Toast.makeText(wallpaper, "Save Image", Toast.LENGTH_SHORT).show();
                    Uri.parse(savedPath);
                }
                // The rating dialog is built and shown on every save click, after the save
                // attempt.
                AlertDialog.Builder builder = new AlertDialog.Builder(wallpaper);
                String title = wallpaper.getString(R.string.finally_dialog_title);
                builder.setTitle(title);
                String message = wallpaper.getString(R.string.finally_dialog_desc);
                builder.setMessage(message);
                String rateText = wallpaper.getString(R.string.finally_dialog_rate);
                ReviewRequestListener reviewListener = new ReviewRequestListener(wallpaper);
                builder.setPositiveButton(rateText, reviewListener);
                String cancelText = wallpaper.getString(R.string.btn_cancel);
                // Cancel only dismisses the dialog, while the positive button starts the review
                // request.
                DismissDialogListener dismissListener = new DismissDialogListener(0);
                builder.setNegativeButton(cancelText, dismissListener);
                builder.create().show();
                return;
            }
            default:
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap bitmap = Screenshot.capture(wallpaper.findViewById(R.id.wallpaper)).getBitmap();
                if (bitmap != null) {
                    // Removing '/' turns the yyyy/MM/dd date into an eight-digit yyyyMMdd name, so
                    // shares made on the same day reuse the same file name.
                    String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                    Uri uri = Uri.parse(wallpaper.saveImage(bitmap, StringsKt.replace(StringsKt.replace(date, ":", "", false), "/", "", false) + ".jpg"));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The activity's shareText goes along with the image as the text extra.
                    intent.putExtra("android.intent.extra.TEXT", wallpaper.shareText);
                    intent.setType("image/jpeg");
                    // This flag lets the receiving app read the stream Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    wallpaper.startActivity(Intent.createChooser(intent, "send"));
                    return;
                }
                // A null capture ends the click without saving or sharing anything.
                return;
        }
    }
}

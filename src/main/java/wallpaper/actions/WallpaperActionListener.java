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
     * Selects the branch taken in onClick; values other than 0 to 7 all fall through to the share
     * path.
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
                DraggableTextView view1 = wallpaper.draggableTextView;
                // The dialog's field starts from the current caption.
                EditText editText = new EditText(new ContextThemeWrapper(view1.getContext(), 2131951912));
                editText.setText(view1.getText());
                Context context = editText.getContext();
                String string = context.getString(R.string.placeholder_name);
                editText.setHint(string);
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(view1.getContext(), 2131951910));
                Context context2 = view1.getContext();
                String string2 = context2.getString(R.string.edit_number);
                AlertDialog.Builder view2 = builder.setTitle(string2).setView(editText);
                Context context3 = view1.getContext();
                String string3 = context3.getString(R.string.btn_accept);
                AlertDialog.Builder positiveButton = view2.setPositiveButton(string3, null);
                Context context4 = view1.getContext();
                String string4 = context4.getString(R.string.btn_cancel);
                AlertDialog create = positiveButton.setNegativeButton(string4, null).create();
                Window window = create.getWindow();
                if (window != null) {
                    // getWindow may be null before the dialog is shown, so the background is only
                    // applied when a window exists.
                    window.setBackgroundDrawableResource(2131165356);
                }
                // The listener receives the dialog, field and target view, so it can handle the
                // accept button itself; the positive button is created with a null handler.
                create.setOnShowListener(new EditDialogShowListener(0, create, editText, view1));
                create.show();
                return;
            }
            case 1: {
                DraggableTextView view3 = wallpaper.draggableNumberView;
                EditText editText2 = new EditText(new ContextThemeWrapper(view3.getContext(), 2131951912));
                editText2.setText(view3.getText());
                Context context5 = editText2.getContext();
                String string5 = context5.getString(R.string.placeholder_number);
                editText2.setHint(string5);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(view3.getContext(), 2131951910));
                Context context6 = view3.getContext();
                String string6 = context6.getString(R.string.edit_number);
                AlertDialog.Builder view4 = builder2.setTitle(string6).setView(editText2);
                Context context7 = view3.getContext();
                String string7 = context7.getString(R.string.btn_accept);
                AlertDialog.Builder positiveButton2 = view4.setPositiveButton(string7, null);
                Context context8 = view3.getContext();
                String string8 = context8.getString(R.string.btn_cancel);
                AlertDialog create2 = positiveButton2.setNegativeButton(string8, null).create();
                Window window2 = create2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(2131165356);
                }
                // Same dialog as action 0, but tagged 1 and bound to the number view, with the
                // number placeholder as hint.
                create2.setOnShowListener(new EditDialogShowListener(1, create2, editText2, view3));
                create2.show();
                return;
            }
            case 2: {
                DraggableTextView view5 = wallpaper.draggableTextView;
                float currentTextSize = view5.getCurrentTextSize();
                DraggableTextView view6 = wallpaper.draggableTextView;
                // Each press moves the size by 5 sp from the current value, e.g. 20 becomes 25; no
                // upper or lower bound is applied here.
                view6.setTextSizeInSp(currentTextSize + 5.0f);
                return;
            }
            case 3: {
                DraggableTextView view7 = wallpaper.draggableTextView;
                float currentTextSize2 = view7.getCurrentTextSize();
                DraggableTextView view8 = wallpaper.draggableTextView;
                // Repeated presses can push the size to zero or below, since nothing here clamps
                // the result.
                view8.setTextSizeInSp(currentTextSize2 - 5.0f);
                return;
            }
            case 4: {
                DraggableTextView view9 = wallpaper.draggableNumberView;
                float currentTextSize3 = view9.getCurrentTextSize();
                DraggableTextView view10 = wallpaper.draggableNumberView;
                view10.setTextSizeInSp(currentTextSize3 + 5.0f);
                return;
            }
            case 5: {
                DraggableTextView view11 = wallpaper.draggableNumberView;
                float currentTextSize4 = view11.getCurrentTextSize();
                DraggableTextView view12 = wallpaper.draggableNumberView;
                view12.setTextSizeInSp(currentTextSize4 - 5.0f);
                return;
            }
            case 6: {
                CreateWallpaperBinding binding = wallpaper.binding;
                View container = binding.wallpaper;
                // The bitmap matches the container's laid-out size; createBitmap throws if the
                // width or height is zero, as before layout.
                Bitmap createBitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                container.draw(new Canvas(createBitmap));
                // Both branches set the same wallpaper and show the same messages, so the stored
                // review flag does not change the outcome.
                if (wallpaper.getSharedPreferences("MyPrefs", 0).getBoolean("HasReviewed", false)) {
                    WallpaperManager instance = WallpaperManager.getInstance(wallpaper);
                    try {
                        instance.setBitmap(createBitmap);
                        String string9 = wallpaper.getString(R.string.txt_set_image);
                        Toast.makeText(wallpaper, string9, 0).show();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                        String string10 = wallpaper.getString(R.string.txt_err_image);
                        Toast.makeText(wallpaper, string10, 0).show();
                    }
                } else {
                    WallpaperManager instance2 = WallpaperManager.getInstance(wallpaper);
                    try {
                        instance2.setBitmap(createBitmap);
                        String string11 = wallpaper.getString(R.string.txt_set_image);
                        Toast.makeText(wallpaper, string11, 0).show();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        String string12 = wallpaper.getString(R.string.txt_err_image);
                        Toast.makeText(wallpaper, string12, 0).show();
                    }
                }
                // An ad load is requested after the wallpaper attempt whether or not setBitmap
                // succeeded; the callback is tagged 0 for this screen.
                RequestBuilder adRequestBuilder = new RequestBuilder(7);
                W1.a_2.a(wallpaper, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequestSpec(adRequestBuilder), new AdLoadCallback(wallpaper, 0));
                String string13 = wallpaper.getString(R.string.txt_toast_download);
                Toast.makeText(wallpaper, string13, 0).show();
                return;
            }
            case 7: {
                // Permission requests are asynchronous, so the capture below runs before the user
                // has answered them.
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap bitmap = Screenshot.capture(wallpaper.findViewById(R.id.wallpaper)).getBitmap();
                if (bitmap != null) {
                    // The name is the sum of two random ints, between 0 and 1481646 inclusive, so
                    // different saves can get the same file name.
                    String nameImage = "Barcelona-" + (new Random().nextInt(528985) + new Random().nextInt(952663));
                    String idGame = nameImage + ".jpg";
                    String savedPath = wallpaper.saveImage(bitmap, idGame);
                    Toast.makeText(wallpaper, "Save Image", 0).show();
                    // The parsed Uri is discarded; only the saved file and the toast remain from
                    // this step.
                    Uri.parse(savedPath);
                }
                // The rate dialog opens after every save, even when the capture returned null and
                // nothing was written.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(wallpaper);
                String string14 = wallpaper.getString(R.string.finally_dialog_title);
                builder2.setTitle(string14);
                String string15 = wallpaper.getString(R.string.finally_dialog_desc);
                builder2.setMessage(string15);
                String string16 = wallpaper.getString(R.string.finally_dialog_rate);
                ReviewRequestListener reviewListener = new ReviewRequestListener(wallpaper);
                builder2.setPositiveButton(string16, reviewListener);
                String string17 = wallpaper.getString(R.string.btn_cancel);
                DismissDialogListener dismissListener = new DismissDialogListener(0);
                builder2.setNegativeButton(string17, dismissListener);
                builder2.create().show();
                return;
            }
            default:
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap bitmap2 = Screenshot.capture(wallpaper.findViewById(R.id.wallpaper)).getBitmap();
                if (bitmap2 != null) {
                    // The date pattern contains no colons; dropping the slashes yields names like
                    // 20240115.jpg, so shares on the same day reuse one name.
                    String id = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                    Uri uri2 = Uri.parse(wallpaper.saveImage(bitmap2, StringsKt.replace(StringsKt.replace(id, ":", "", false), "/", "", false) + ".jpg"));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION,
                    // which lets the receiving app read the stream Uri.
                    intent.addFlags(268435456);
                    intent.putExtra("android.intent.extra.STREAM", uri2);
                    intent.putExtra("android.intent.extra.TEXT", wallpaper.shareText);
                    intent.setType("image/jpeg");
                    intent.addFlags(1);
                    wallpaper.startActivity(Intent.createChooser(intent, "send"));
                    return;
                }
                return;
        }
    }
}

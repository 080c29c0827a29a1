/*
 * Runs one of three actions for FinallyWallpaper, chosen by action. Action 0 captures the
 * screenshotLayout view and shares it as a JPEG, 1 captures it and saves it under a random name,
 * and any other value slides the btnselect panel in or out. The capture branches write the image
 * through the activity's saveImage, and a null binding throws instead. The toggle branch reads and
 * then flips isMenuVisible, so the slide direction alternates with each click.
 */
package wallpaper.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.test.runner.screenshot.Screenshot;

import com.contec.comcontecbarcelonawallpaper4k.FinallyWallpaper;

import databinding.FinallyWallpaperBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final FinallyWallpaper wallpaper;

    public WallpaperClickListener(FinallyWallpaper wallpaper, int action) {
        this.action = action;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        FinallyWallpaper activity = this.wallpaper;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // requestPermissions returns at once and reports through the activity's result
                // callback with request code 1. The capture below runs without waiting for the
                // user's answer.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                activity.shareText = "";
                FinallyWallpaperBinding shareBinding = activity.binding;
                if (shareBinding != null) {
                    Bitmap screenshot = Screenshot.capture(shareBinding.screenshotLayout).getBitmap();
                    // A null bitmap skips the share silently, and the click ends with no feedback.
                    if (screenshot != null) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                        // The name is the current time in the pattern yyyyMMdd_HHmmss plus .jpg,
                        // formatted in the default locale. The string saveImage returns becomes
                        // the Uri sent as EXTRA_STREAM.
                        Uri imageUri = Uri.parse(activity.saveImage(screenshot, dateFormat.format(new Date()) + ".jpg"));
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                        shareIntent.putExtra("android.intent.extra.TEXT", activity.shareText);
                        shareIntent.setType("image/jpeg");
                        // This flag lets the receiving app read the image Uri.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(shareIntent, "Send"));
                    }

                    // Both outcomes of the capture end the click here; only a missing binding
                    // reaches the throw below.
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                FinallyWallpaperBinding saveBinding = activity.binding;
                if (saveBinding != null) {
                    Bitmap image = Screenshot.capture(saveBinding.screenshotLayout).getBitmap();
                    if (image != null) {
                        StringBuilder nameBuilder = new StringBuilder();
                        Random random = new Random();
                        int offset = random.nextInt(528985);
                        // The number is the sum of two draws, nextInt(528985) and nextInt(952663),
                        // so it lies between 0 and 1481646. For example, draws of 100 and 200 give
                        // Barcelona-300.jpg.
                        nameBuilder.append("Barcelona-" + ((new Random()).nextInt(952663) + offset));
                        activity.saveImage(image, nameBuilder.toString() + ".jpg");
                        Toast.makeText(activity, "Image saved", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isMenuVisible) {
                    FinallyWallpaperBinding hideBinding = activity.binding;
                    if (hideBinding != null) {
                        RelativeLayout hiddenPanel = hideBinding.btnselect;
                        Intrinsics.checkNotNullExpressionValue(hiddenPanel, "binding.btnselect");
                        // The panel moves down from its current position by its own height, and
                        // setFillAfter keeps it there after the 500 ms run.
                        Animation hideAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, hiddenPanel.getHeight());
                        hideAnimation.setDuration(500L);
                        hideAnimation.setFillAfter(true);
                        hiddenPanel.startAnimation(hideAnimation);
                        // INVISIBLE keeps the panel's space in the layout, so getHeight stays
                        // valid for the next show animation.
                        hiddenPanel.setVisibility(View.INVISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FinallyWallpaperBinding showBinding = activity.binding;
                    if (showBinding != null) {
                        RelativeLayout shownPanel = showBinding.btnselect;
                        Intrinsics.checkNotNullExpressionValue(shownPanel, "binding.btnselect");
                        // The panel is made visible before the slide starts, which runs from one
                        // panel height below back to its resting place.
                        shownPanel.setVisibility(View.VISIBLE);
                        Animation showAnimation = new TranslateAnimation(0.0F, 0.0F, shownPanel.getHeight(), 0.0F);
                        showAnimation.setDuration(500L);
                        showAnimation.setFillAfter(true);
                        shownPanel.startAnimation(showAnimation);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // The flag flips only after a branch completes; a missing binding throws first and
                // leaves it unchanged.
                activity.isMenuVisible = !activity.isMenuVisible;
        }

    }
}

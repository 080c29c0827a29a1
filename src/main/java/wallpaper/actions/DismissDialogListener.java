/*
 * Closes the dialog on any button press, ignoring which button it was. Every action value takes
 * the same dismiss path, including the 0 that WallpaperActionListener passes for its rating
 * dialog's cancel button.
 */
package wallpaper.actions;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}

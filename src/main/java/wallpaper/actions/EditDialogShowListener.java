package wallpaper.actions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.contec.comcontecbarcelonawallpaper4k.DraggableTextView;
import com.contec.comcontecbarcelonawallpaper4k.R;

/**
 * Gives the edit dialog's accept button its click once the dialog shows: the typed text goes to
 * the view and the dialog closes. An empty field keeps the dialog open with an error, for the name
 * (kind 0) or the number (kind 1).
 */
public final class EditDialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final EditText field;
    public final DraggableTextView view;

    public EditDialogShowListener(int kind, AlertDialog dialog, EditText field, DraggableTextView view) {
        this.kind = kind;
        this.dialog = dialog;
        this.field = field;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The button exists only once the dialog shows. Replacing its listener stops the automatic
        // dismiss, so an empty field can keep the dialog open.
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
            String text = this.field.getText().toString();
            // Only an empty field is refused. Text made only of spaces is accepted.
            if (text.isEmpty()) {
                // Any kind other than 0 gets the number message.
                this.field.setError(this.field.getContext().getString(this.kind == 0 ? R.string.error_empty_name : R.string.error_empty_number));
                return;
            }
            this.view.setText(text);
            this.dialog.dismiss();
        });
    }
}

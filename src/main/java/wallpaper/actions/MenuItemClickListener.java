/*
 * Handles three popup menu entries by starting an activity for each. They are a share chooser
 * carrying a store link to packageName, a privacy policy page, and a developer page opened in one
 * specific app.
 */
package wallpaper.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final String packageName;

    public MenuItemClickListener(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context menuContext = this.context;
        Intrinsics.checkNotNullParameter(menuContext, "$context");
        int itemId = item.getItemId();
        Intent intent;
        // Returning true marks the click as handled. Unknown ids return false, leaving the click
        // unhandled.
        switch (itemId) {
            case 2131296645:
                intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String shareSubject = menuContext.getString(2131886346);
                Intrinsics.checkNotNullExpressionValue(shareSubject, "context.getString(R.string.txt_share)");
                intent.putExtra("android.intent.extra.SUBJECT", shareSubject);
                // The link ends with packageName, so it points at whatever package this listener
                // was built with.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.packageName);
                String chooserTitle = menuContext.getString(2131886347);
                Intrinsics.checkNotNullExpressionValue(chooserTitle, "context.getString(R.string.txt_share_via)");
                // createChooser makes the system show a picker each time instead of using a
                // remembered default app.
                menuContext.startActivity(Intent.createChooser(intent, chooserTitle));
                break;
            case 2131296646:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policies.example/privacy-policy/"));
                menuContext.startActivity(intent);
                break;
            case 2131296647:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                // Pinning the package means startActivity throws ActivityNotFoundException if that
                // app is absent, since no other handler is considered.
                intent.setPackage("com.android.vending");
                menuContext.startActivity(intent);
                break;
            default:
                return false;
        }

        return true;
    }
}

/*
 * Callback that AppOpenAdManager invokes once its ad-show attempt has ended.
 */
package wallpaper.actions;

public interface AdDismissListener {
    void onShowAdComplete();
}

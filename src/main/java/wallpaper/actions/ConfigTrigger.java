/*
 * Initialization-complete listener whose behaviour is picked by kind. Every kind, 0 included,
 * returns without acting.
 */
package wallpaper.actions;

import initialization.InitStatus;
import initialization.OnInitializationCompleteListener;

public final class ConfigTrigger implements OnInitializationCompleteListener {
    public final int kind;

    public ConfigTrigger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitStatus status) {
        // Neither caller uses the initialization result
        switch (this.kind) {
            case 0:
                break;
            default:
        }

    }
}

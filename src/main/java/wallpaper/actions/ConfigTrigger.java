package wallpaper.actions;

import initialization.InitStatus;

/**
 * Initialization completion hook. Every kind, including 0, ignores the status.
 */
public final class ConfigTrigger {
    public final int kind;

    public ConfigTrigger(int kind) {
        this.kind = kind;
    }

    public final void onInitializationComplete(InitStatus status) {
        // Neither caller uses the initialization result
        switch (this.kind) {
            case 0:
                break;
            default:
        }

    }
}

package android.app.wallpaper;

/**
 * Stand-in for the host: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 type
 * in its signatures, and SDK 35 lacks it, so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}

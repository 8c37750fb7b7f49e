// Stand-in for the device: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class,
// which android-all 15 lacks; this empty class lets WallpaperManager (Context.setWallpaper) run.
package android.app.wallpaper;

public final class WallpaperDescription {
}

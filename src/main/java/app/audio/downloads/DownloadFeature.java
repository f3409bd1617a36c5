/*
 * Download switch that is fixed on: isEnabled always returns true.
 */
package app.audio.downloads;

public abstract class DownloadFeature {
    public static boolean isEnabled() {
        return true;
    }
}

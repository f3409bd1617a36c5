/*
 * Injection entry point that fills in the dependencies of an AudioDownloadService.
 */
package app.audio.downloads;

import com.pelmerel.app.core.media.downloads.AudioDownloadService;

public interface DownloadServiceInjector {
    void inject(AudioDownloadService audioDownloadService);
}

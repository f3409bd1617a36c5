/*
 * Injection entry point that HiltBaseFragment calls on the generated component during attach.
 */
package app.share.video;

public interface FragmentInjector {
    void injectVideoDownloader(VideoDownloaderFragment videoDownloaderFragment);
}

/*
 * Stores dependencies straight into VideoDownloaderFragment's fields: setHandler fills interactor
 * and setStore fills interactorProvider, each without any check on the value.
 */
package app.share.video;

import app.navigation2.NavigationComponent;
import app.router.events.InteractorFactory;

public abstract class FragmentFieldSetter {
    public static void setHandler(VideoDownloaderFragment videoDownloaderFragment, NavigationComponent navigationComponent) {
        videoDownloaderFragment.interactor = navigationComponent;
    }

    public static void setStore(VideoDownloaderFragment videoDownloaderFragment, InteractorFactory interactorFactory) {
        videoDownloaderFragment.interactorProvider = interactorFactory;
    }
}

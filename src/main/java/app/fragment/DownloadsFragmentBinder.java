/*
 * Static member-injection helper that assigns a FeatureOverrides instance to a DownloadsFragment's
 * featureToggleProvider field, replacing any earlier value.
 */
package app.fragment;

import app.devmenu.featuretoggles.FeatureOverrides;
import com.pelmerel.fragments.DownloadsFragment;

public abstract class DownloadsFragmentBinder {

    public static void injectDownloadManager(DownloadsFragment downloadsFragment, FeatureOverrides featureOverrides) {
        downloadsFragment.featureToggleProvider = featureOverrides;
    }
}

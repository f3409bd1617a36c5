/*
 * Contract for supplying a DownloadsFragment's dependencies by injecting them into it.
 */
package app.fragment;

import com.pelmerel.fragments.DownloadsFragment;

public interface DownloadsFragmentInjector {
    void injectDownloads(DownloadsFragment downloadsFragment);
}

/*
 * Contract for supplying a DiscoverFragment's dependencies by injecting them into it.
 */
package app.fragment;

import com.pelmerel.fragments.DiscoverFragment;

public interface DiscoverFragmentInjector {
    void injectDiscover(DiscoverFragment discoverFragment);
}

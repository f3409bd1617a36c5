package app.di;

import cast.CastFragmentInjector;
import chat.resultsoverview.ui.ViewBinder;
import devmenu.DevMenuInjector;
import app.emailauth.EmailFragmentMembersInjector;
import entries.FragmentComponentEntry;
import fragments.FragmentInjector;
import generated.GeneratedMarker;
import injectors.FragmentMembersInjector;
import app.location.LocationSelectorComponent;
import managers.ComponentEntryPoints;
import app.media.ui.ComponentInjector;
import profile.ui.ComponentReceiver;
import recovery.RecoveryListener;
import app.fragment.DiscoverFragmentInjector;
import app.fragment.DownloadsFragmentInjector;
import share.ShareFragmentInjector;
import startup.StartViewInjector;
import stories.StoriesViewInjector;
import welcome.WelcomeCallbacks;

/**
 * Abstract component for fragment and view level injection. It gathers the per-screen injector
 * interfaces, the view builder and the fragment entry point, so a single implementation must
 * satisfy them all.
 */
public abstract class ScreenComponent implements RecoveryListener, EmailFragmentMembersInjector, WelcomeCallbacks, CastFragmentInjector, ViewBinder, DevMenuInjector, LocationSelectorComponent, ComponentInjector, ComponentReceiver, FragmentInjector, ShareFragmentInjector, StartViewInjector, StoriesViewInjector, DiscoverFragmentInjector, DownloadsFragmentInjector, FragmentMembersInjector, FragmentComponentEntry.ViewBuilder, ComponentEntryPoints.FragmentEntryPoint, GeneratedMarker {
}

/*
 * Abstract fragment-level component type that gathers the injectors for authentication,
 * onboarding, discovery, downloads, stories, location, media, profile and developer-menu screens.
 * It also carries Hilt's entry points for building view-with-fragment components and fragment
 * ViewModel factories.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import app.cast.hilt.FragmentInjector;
import chat.resultsoverview.ui.ViewBinder;
import devmenu.DevMenuInjector;
import app.emailauth.EmailFragmentMembersInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import injectors.FragmentMembersInjector;
import app.location.LocationSelectorComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.media.ui.ComponentInjector;
import profile.ui.ComponentReceiver;
import recovery.ForgotPasswordFragmentInjector;
import app.fragment.DiscoverFragmentInjector;
import app.fragment.DownloadsFragmentInjector;
import startup.StartViewInjector;
import stories.StoriesViewInjector;
import welcome.AuthenticationWelcomeFragmentInjector;

/**
 * Three different interfaces named FragmentInjector are implemented, from app.cast.hilt,
 * app.fragments and app.share.video; the last two are written fully qualified because the imported
 * simple name is already taken.
 */
public abstract class ScreenComponent implements FragmentComponent, ForgotPasswordFragmentInjector, EmailFragmentMembersInjector, AuthenticationWelcomeFragmentInjector, FragmentInjector, ViewBinder, DevMenuInjector, LocationSelectorComponent, ComponentInjector, ComponentReceiver, app.fragments.FragmentInjector, app.share.video.FragmentInjector, StartViewInjector, StoriesViewInjector, DiscoverFragmentInjector, DownloadsFragmentInjector, FragmentMembersInjector, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}

/*
 * Abstract view-level component type that gathers, in one class, the injector interfaces for
 * React-hosted views, image and widget bridges, audio player views, the route button and player
 * views, plus PlayerLifecycle. Code holding the component casts it to whichever interface it needs
 * to inject a given view.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import com.pelmerel.app.contentcards.react.ContentCardReactInjector;
import com.pelmerel.app.features.library.react.LibraryReactViewInjector;
import com.pelmerel.app.home.react.HomeReactInjector;
import com.pelmerel.app.home.react.HomeReactSecondaryInjector;
import com.pelmerel.app.home.recall.react.RecallReactInjector;
import com.pelmerel.app.player.PlayerInjector;
import com.pelmerel.bridges.ImageViewInjector;
import com.pelmerel.bridges.WidgetInjector;
import com.pelmerel.bridges.audioConsumptionView.AudioConsumptionViewInjector;
import com.pelmerel.bridges.audioPlayerDarkButton.AudioPlayerDarkButtonInjector;

import app.cast.hilt.RouteButtonInjector;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ViewInjector;
import player.PlayerLifecycle;

public abstract class BridgeComponent implements ViewComponent, RouteButtonInjector, ContentCardReactInjector, LibraryReactViewInjector, HomeReactInjector, HomeReactSecondaryInjector, RecallReactInjector, PlayerInjector, PlayerLifecycle, ImageViewInjector, WidgetInjector, AudioConsumptionViewInjector, AudioPlayerDarkButtonInjector, ViewInjector, GeneratedComponent {
}

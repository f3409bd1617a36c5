/*
 * Static factory that combines a data source, a story renderer, a screen and a controller into a
 * WrappedScreenContract through ReflectModule.provideReflectPresenter. Those four inputs match the
 * outputs of the sibling factories in this package, and a null result throws NullPointerException.
 */
package app.player.factory;

import app.story.WrappedDataSource;
import app.story.WrappedScreen;
import app.story.WrappedScreenContract;
import app.story.WrappedStoryController;
import app.story.WrappedStoryRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerFactory implements Factory {
    public static WrappedScreenContract createPlayer(WrappedDataSource dataSource, WrappedStoryRenderer storyRenderer, WrappedScreen screen, WrappedStoryController controller) {
        return Preconditions.checkNotNullFromProvides(ReflectModule.INSTANCE.provideReflectPresenter(dataSource, storyRenderer, screen, controller));
    }
}

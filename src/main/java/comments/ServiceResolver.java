/*
 * Supplies a ScreenComponent by passing the callback and player to
 * CommentsPresenterFactory.INSTANCE.create; Dagger's checkNotNullFromProvides throws if the result
 * is null.
 */
package comments;

import app.comments.FeatureCallback;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.di.component.ScreenComponent;
import app.player.controller.Player;

public abstract class ServiceResolver implements Factory {
   public static ScreenComponent resolve(FeatureCallback callback, Player parentRef) {
      return Preconditions.checkNotNullFromProvides(CommentsPresenterFactory.INSTANCE.create(callback, parentRef));
   }
}

/*
 * Dagger factory method that builds the notifier through VideoPlayerFactory's shared instance from
 * the sleep timer and activity, failing at once if that returns null.
 */
package app.zenvolio;

import android.app.Activity;

import app.settings2.SleepTimer;

import app.router.events.VideoStoriesNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActivityProvider implements Factory {
   public static VideoStoriesNotifier provideNavigator(SleepTimer sleepTimer, Activity activity) {
      return Preconditions.checkNotNullFromProvides(VideoPlayerFactory.instance.createSharingController(sleepTimer, activity));
   }
}

/*
 * Sends podcast follow and unfollow events with a ScreenType, which defaults to PLAYER when left
 * out. The static $default helpers follow Kotlin's default-argument pattern: a non-null handler is
 * rejected with UnsupportedOperationException, bit 2 of mask marks screenType as omitted, and the
 * abstract method is then called. The one-argument default methods reach the same call directly
 * with PLAYER.
 */
package app.events5;

import com.pelmerel.app.core.events.ScreenType;

public interface PodcastFollowEvents {
   static void sendPodcastFollowEvent$default(PodcastFollowEvents events, String podcastId, ScreenType screenType, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPodcastFollowEvent");
      } else {
         // Bit 2 is the flag for the second parameter, so mask 2 replaces any passed screenType
         // with PLAYER while mask 0 keeps it.
         if ((mask & 2) != 0) {
            screenType = ScreenType.PLAYER;
         }

         events.followPodcast(podcastId, screenType);
      }
   }

   static void sendPodcastUnfollowEvent$default(PodcastFollowEvents events, String podcastId, ScreenType screenType, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPodcastUnfollowEvent");
      } else {
         if ((mask & 2) != 0) {
            screenType = ScreenType.PLAYER;
         }

         events.unfollowPodcast(podcastId, screenType);
      }
   }

   void followPodcast(String podcastId, ScreenType screenType);

   void unfollowPodcast(String podcastId, ScreenType screenType);

   default void followPodcast(String podcastId) {
      followPodcast(podcastId, ScreenType.PLAYER);
   }

   default void unfollowPodcast(String podcastId) {
      unfollowPodcast(podcastId, ScreenType.PLAYER);
   }
}

/*
 * Turns home-feed user actions into analytics events: each method builds a payload map and passes
 * a HomeFeedCardEvent to the EventSink through addListener, and the sink is the only state held.
 * The caller's eventsPayload is always merged last with `+`, so any key it shares with the
 * tracker's own keys, such as "id" or "type", wins. Methods that branch on the CardResource
 * subtype send nothing for a subtype they do not list, except trackPlayButtonPress, which has a
 * catch-all branch.
 */
package app.homefeed

import app.modals.events.EpisodeDarkModalItem
import app.player.state.PlaybackState
import app.player.state.isPaid
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ContentType
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import homefeed.CardResource
import homefeed.HomeFeedCard
import homefeed.HomeFeedContextResource

class HomeFeedEventTracker(private val eventsPublisher: EventSink) : app.homefeed.EventTracker {
   /**
    * The caller's payload is sent unchanged, with no id or type added.
    */
   override fun trackCategoryOpen(eventsPayload: Map<String, Any>) {
      eventsPublisher.addListener(
         HomeFeedCardEvent(
            eventType = AnalyticsEvent.HOME_FEED_OPEN_CATEGORY,
            payload = eventsPayload
         )
      )
   }

   override fun trackSharepress(id: String, eventsPayload: Map<String, Any>) {
      // Because "id" sits on the left of the merge, an "id" key in eventsPayload replaces it: id
      // "a" merged with mapOf("id" to "b") sends "b".
      val commonPayload = mapOf(
         "id" to id
      )

      eventsPublisher.addListener(
         HomeFeedCardEvent(
            eventType = AnalyticsEvent.HOME_FEED_SHARE_PRESS,
            payload = commonPayload + eventsPayload
         )
      )
   }


   override fun trackOpenChannel(resource: CardResource, eventsPayload: Map<String, Any>) {
      // Only Audiobook, Podcast and Episode produce OPEN_CHANNEL here; any other CardResource
      // subtype falls through every branch and sends no event.
      if(resource is CardResource.Audiobook) {
         eventsPublisher.addListener(
            HomeFeedCardEvent(
               eventType = AnalyticsEvent.OPEN_CHANNEL,
               payload = mapOf(
                  "id" to resource.id,
                  "type" to ContentType.AUDIOBOOK.value
               ) + eventsPayload
            )
         )
      } else if(resource is CardResource.Podcast) {
         eventsPublisher.addListener(
            HomeFeedCardEvent(
               eventType = AnalyticsEvent.OPEN_CHANNEL,
               payload = mapOf(
                  "id" to resource.id,
                  "type" to ContentType.PODCAST.value
               )+ eventsPayload
            )
         )
      } else if (resource is CardResource.Episode) {
         // An episode reports its podcast as the channel, so the id is the episode's podcastId and
         // the type is podcast rather than episode.
         eventsPublisher.addListener(
            HomeFeedCardEvent(
               eventType = AnalyticsEvent.OPEN_CHANNEL,
               payload = mapOf(
                  "id" to resource.episode.podcastId,
                  "type" to ContentType.PODCAST.value
               ) + eventsPayload
            )
         )
      }
   }

   override fun trackPlayButtonPress(playerState: PlaybackState, resource: CardResource, eventsPayload: Map<String, Any>) {
      // Podcasts put their id under "podcastId"; every other resource, audiobooks and episodes
      // included, reaches the else branch and uses "id" instead.
      if(resource is CardResource.Podcast) {
         eventsPublisher.addListener(
            HomeFeedCardEvent(
               eventType =  AnalyticsEvent.HOME_FEED_PLAY_BUTTON_PRESS,
               payload = mapOf(
                  "podcastId" to resource.id,
                  "state" to playerState.value
               ) + eventsPayload
            )
         )
      } else {
         eventsPublisher.addListener(
            HomeFeedCardEvent(
               eventType = AnalyticsEvent.HOME_FEED_PLAY_BUTTON_PRESS,
               payload = mapOf(
                  "id" to resource.id,
                  "state" to playerState.value
               ) + eventsPayload
            )
         )

      }
   }

   override fun trackCardShowAll(
      card: HomeFeedCard,
      eventsPayload: Map<String, Any>
   ) {
      eventsPublisher.addListener(
         HomeFeedCardEvent(
            eventType = AnalyticsEvent.HOME_FEED_CARD_SHOW_ALL_PRESS,
            payload = eventsPayload
         )
      )
   }

   override fun trackOpenChannelResource(resource: HomeFeedContextResource, eventsPayload: Map<String, Any>) {
      // The type comes straight from resource.typename, not from ContentType, so its value can
      // differ from the one the CardResource overload sends.
      eventsPublisher.addListener(HomeFeedCardEvent(
         eventType = AnalyticsEvent.OPEN_CHANNEL,
         payload = mapOf(
            "id" to resource.id,
            "type" to resource.typename
         ) + eventsPayload
      ))
   }

   override fun trackEpisodeModalOpen(
      item: EpisodeDarkModalItem,
      eventsPayload: Map<String, Any>
   ) {
      // "type" is always "player", and "streamMediaType" becomes "Unknown" when either streamMedia
      // or its type is null.
      val eventPayload = mapOf(
         "id" to item.id,
         "type" to "player",
         "isPremium" to item.accessLevel.isPaid,
         "streamMediaType" to (item.streamMedia?.type?.rawValue ?: "Unknown")
      ) + eventsPayload

      eventsPublisher.addListener(HomeFeedCardEvent(
         eventType = AnalyticsEvent.EPISODE_MODAL_OPEN,
         payload = eventPayload
      ))
   }

   override fun trackResourceSaveToggle(resource: CardResource, saved: Boolean, eventsPayload: Map<String, Any>) {
      // The saved flag picks one of each pair of events: true maps to added, follow or bookmarked,
      // and false to the matching removal. Each subtype also uses its own id key, and any other
      // subtype sends nothing.
      if (resource is CardResource.Audiobook) {
         eventsPublisher.addListener(HomeFeedCardEvent(
            eventType =
               if(saved) AnalyticsEvent.AUDIOBOOK_ADDED_TO_LIBRARY
               else AnalyticsEvent.AUDIOBOOK_REMOVED_FROM_LIBRARY,
            payload = mapOf(
               "audiobookId" to resource.id,
            ) + eventsPayload
         ))
      } else if(resource is CardResource.Podcast) {
         eventsPublisher.addListener(HomeFeedCardEvent(
            eventType =
               if( saved) AnalyticsEvent.PODCAST_FOLLOW
               else AnalyticsEvent.PODCAST_UNFOLLOW,
            payload = mapOf(
               "podcastId" to resource.id,
            ) + eventsPayload
         ))
      } else if(resource is CardResource.Episode) {
         eventsPublisher.addListener(HomeFeedCardEvent(
            eventType =
               if(saved) AnalyticsEvent.EPISODE_BOOKMARKED
               else AnalyticsEvent.EPISODE_BOOKMARK_REMOVED,
            payload = mapOf(
               "id" to resource.id,
            ) + eventsPayload
         ))
      }
   }

   /**
    * toPayload returns the stored map as it is, so the sent payload is exactly the merged map each
    * track method built. The declared type allows null values, although every caller here passes a
    * Map<String, Any>.
    */
   data class HomeFeedCardEvent(val eventType: AnalyticsEvent, val payload: Map<String, Any?>): Event2(eventType) {
      override fun toPayload(): Map<String, Any?> {
         return payload
      }
   }
}

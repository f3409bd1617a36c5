/*
 * Gives HomeFeedCardState, HomeFeedCard and HomeFeedCardItem a second set of names through
 * extension properties and copy overloads, each forwarding to the real property or copy parameter.
 * The copy overloads differ only by parameter type, and each changes one field.
 */
package cardstate

import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import com.pelmerel.dto.AudioPlayerItem
import homefeed.CardResource
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardContent
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import homefeed.toAudioPlayerItem as audioPlayerItemOf

// The home feed card's state under the names HomeFeedCardInteractor2 reads it by.

typealias HomeFeedItem = HomeFeedCardItem

/**
 * Returns the shared default state rather than building a new one.
 */
fun HomeFeedCardState.Companion.initial(): HomeFeedCardState = default

/** The card the state shows. */
val HomeFeedCardState.data: HomeFeedCard get() = card
/**
 * This is the page index that HomeFeedCardAction.of uses to choose which item to play.
 */
val HomeFeedCardState.currentIndex: Int get() = currentPageIndex
/**
 * A state without a prompt holds NoDialog rather than null.
 */
val HomeFeedCardState.downloadPrompt: DownloadDialogType get() = dialogType

/**
 * The parameter types Card, Int and DialogType select among these copy overloads.
 */
fun HomeFeedCardState.copy(data: HomeFeedCard): HomeFeedCardState = copy(card = data)
/**
 * The index is stored as given, with no check against the number of items.
 */
fun HomeFeedCardState.copy(currentIndex: Int): HomeFeedCardState = copy(currentPageIndex = currentIndex)

/** No prompt (null) is the state without a download dialog. */
fun HomeFeedCardState.copy(downloadPrompt: DownloadDialogType?): HomeFeedCardState =
    copy(dialogType = downloadPrompt ?: DownloadDialogType.NoDialog)

/** The card's items. */
val HomeFeedCard.feed: HomeFeedCardContent get() = content
/**
 * Returns the transport object of type feed.card.HomeFeedCard, which is not the same type as
 * homefeed.HomeFeedCard.
 */
val HomeFeedCard.card: feed.card.HomeFeedCard get() = dto

/**
 * Replaces the content and keeps every other field of the card.
 */
fun HomeFeedCard.copy(feed: HomeFeedCardContent): HomeFeedCard = copy(content = feed)

/**
 * Returns the item's underlying resource.
 */
val HomeFeedCardItem.content: CardResource get() = resource
/**
 * Bookmarked here means the item's isFollowing flag.
 */
val HomeFeedCardItem.isBookmarked: Boolean get() = isFollowing
/**
 * Queued here means the item's isInQueue flag.
 */
val HomeFeedCardItem.isQueued: Boolean get() = isInQueue

/**
 * Java sees this overload under the name copyBookmarked.
 */
@JvmName("copyBookmarked")
fun HomeFeedCardItem.copy(isBookmarked: Boolean): HomeFeedCardItem = copy(isFollowing = isBookmarked)

/**
 * Replaces only the item's download info.
 */
fun HomeFeedCardItem.copy(downloadState: DownloadInfo): HomeFeedCardItem = copy(downloadInfo = downloadState)

/**
 * Forwards to homefeed's converter, including its null. The converter is imported under another
 * name so this call cannot resolve to this extension itself.
 */
fun CardResource.toAudioPlayerItem(): AudioPlayerItem? = audioPlayerItemOf()

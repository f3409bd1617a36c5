package app.chat

import android.app.Activity
import android.os.Bundle
import app.chat2.ContentBundleMapper
import app.chat2.Message2
import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator
import app.flow.ActivityHolder
import app.messagedocument.MessageDocumentContentPayload
import chat.resultsoverview.ui.ChatResultsOverviewDialogFragment

// The chat router's and events handler's calls under the parameter names they use; each hands on
// to the member written under the other name.

internal fun TabNavigator.navigateTo(route: MainTab?, screen: RouteName, bundle: Bundle?): Boolean =
    navigateTo(route, screen, bundle)

internal fun ContentBundleMapper.mapToAudiobookBundle(payload: MessageDocumentContentPayload): Bundle =
    payload.toAudiobookBundle()

internal fun ContentBundleMapper.mapToPodcastBundle(payload: MessageDocumentContentPayload): Bundle =
    payload.toPodcastBundle()

internal fun ChatResultsOverviewDialogFragment.Companion.newInstance(content: Message2.BotContentSuggestions) =
    newInstance(elbeBex = content)

/** Runs [block] with the attached activity as its argument. */
internal fun <T> ActivityHolder.withActivity(block: (Activity) -> T): T = withActivity { block(this) }

internal fun SessionHandle.addListener(contentPayload: MessageDocumentContentPayload) = addListener(contentPayload)

internal fun SessionHandle.bind(content: Message2.BotContentSuggestions) = bind(content)

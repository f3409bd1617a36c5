package com.pelmerel.app.chat.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.chat2.ChatState
import app.chat2.ParcelableEvent
import app.di.BackDisabledFragment
import app.di.RouteName
import app.di.TabNavigator
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType
import chat.ui.ChatViewModel
import com.pelmerel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitValue
import testing.idleUntil
import testing.openTabs
import testing.startApp

/**
 * Job 28, conversational search, on the app's graph: the chat route opens ChatFragment in the
 * tabbed activity, its view model comes from the activity's Hilt factory (the graph's chat
 * interactor); the history load fails on the gateway stand-in (conversational search is disabled
 * in this build), so the screen shows the fatal state; a content suggestion opens its channel.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ChatFragmentTest {
    @Test
    fun theChatOpensAndASuggestionOpensItsChannel() {
        val activity = openTabs(startApp())
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content) as BackDisabledFragment

        TabNavigator.navigateTo(null, RouteName.CONVERSATIONALSEARCH, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatFragment::class.java, shown().javaClass)
        val chat = ViewModelProvider(activity)[ChatViewModel::class.java]
        assertEquals(ChatState.FatalErrorState(ParcelableEvent.FatalEvent), chat.uiState.awaitValue { it is ChatState.FatalErrorState })

        chat.contentListener.onContentPayload(MessageDocumentContentPayload("p-tech", ResourceType.PODCAST, "", "p-tech", "", false, false))
        idleUntil { shown().savedState?.getString("id") == "p-tech" }
        assertEquals(RouteName.CHANNEL.value to "PODCAST", shown().arguments?.getString("fragmentName") to shown().savedState?.getString("type"))
    }
}

package com.pelmerel.app.chat.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.buildhost.HostType
import app.chat2.ChatState
import app.chat2.ParcelableEvent
import app.di.BackDisabledFragment
import app.di.MainTab
import app.di.NavigationItem
import app.di.RouteName
import app.di.TabNavigator
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType
import chat.ui.ChatViewModel
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.UserContextActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn
import testing.idleUntil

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
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val tabs = arrayListOf(NavigationItem(MainTab.HOME, RouteName.HOME, null))
        val activity = Robolectric.buildActivity(UserContextActivity::class.java,
            Intent(app, UserContextActivity::class.java).putParcelableArrayListExtra(UserContextActivity.NAVIGATION_KEY, tabs)).setup().get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content) as BackDisabledFragment

        TabNavigator.navigateTo(null, RouteName.CONVERSATIONALSEARCH, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatFragment::class.java, shown().javaClass)
        val chat = ViewModelProvider(activity)[ChatViewModel::class.java]
        idleUntil { chat.uiState.value is ChatState.FatalErrorState }
        assertEquals(ChatState.FatalErrorState(ParcelableEvent.FatalEvent), chat.uiState.value)

        chat.contentListener.onContentPayload(MessageDocumentContentPayload("p-tech", ResourceType.PODCAST, "", "p-tech", "", false, false))
        idleUntil { shown().savedState?.getString("id") == "p-tech" }
        assertEquals(RouteName.CHANNEL.value to "PODCAST", shown().arguments?.getString("fragmentName") to shown().savedState?.getString("type"))
    }
}

/*
 * Checks that RNNewsEpisodesService.openLink, called from a React context whose host is a resumed
 * plain activity, resolves its promise with the link. It also checks that it starts the app's web
 * view activity, which loads that URL and shows the given title in its toolbar.
 */
package com.pelmerel.bridges.rnNewsEpisodesService

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.app.core.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 30: a news page's article link, as JS opens it through RNNewsEpisodesService (the app's React
 * Native packages on the manifest's MainApplication), opens in the app's web view with its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class NewsLinkJsTest {
    @Test
    fun anArticleLinkOpensInTheAppsWebView() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val newsPage = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Resuming the host with the news page gives the module a current activity to start the
        // web view from; the started intent is then read off that page's shadow.
        react.onHostResume(newsPage)
        val module = react.currentReactContext!!.getNativeModule("RNNewsEpisodesService") as RNNewsEpisodesService
        val link = "http://localhost:4000/articles/s2"

        val promise = PromiseImpl(Callback { }, Callback { })
        module.openLink(link, "Story s2", promise)

        assertEquals(link, promise.value)
        // The intent the news page recorded is replayed into a real WebViewActivity so its web
        // view and toolbar can be checked.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(newsPage).nextStartedActivity).setup().get()
        assertEquals(link, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Story s2", web.findViewById<Toolbar>(R.id.toolbar)!!.title)
    }
}

/*
 * Checks the Facebook story share, starting from RNShare's native module inside a running React
 * context. In the first test, the cover written to the cache becomes an ADD_TO_STORY intent
 * started from the resumed activity. In the second, a cover that does not exist rejects the
 * promise with code "failed". The third calls ShareStoryLauncher directly with a failed image
 * result and expects an exception and no activity started.
 */
package app.share

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import com.pelmerel.R
import com.pelmerel.app.share.StoryImageCreationException
import com.pelmerel.bridges.RNShare
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart
import testing.forgetFileProviderRoots
import testing.idleUntil

/**
 * Job 59: JS shares an episode to Facebook Stories through RNShare (the app's React Native packages on the
 * manifest's MainApplication): the story image is rendered from the cover and handed to Facebook's composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class ShareStoryLauncherTest {
    @Before
    fun freshFileRoots() = forgetFileProviderRoots()

    @Test
    fun theStoryImageGoesToTheFacebookStoryComposer() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // currentReactContext is read with !! further down, so the context this starts must be
        // ready by then.
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Makes this activity the host's current one; the intent is later read from this
        // activity's started activities.
        react.onHostResume(activity)
        // A 64×64 PNG written to the cache acts as the episode cover.
        val cover = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // Both callbacks do nothing; the tests read the outcome from the promise itself.
        val shared = PromiseImpl(Callback { }, Callback { })
        react.currentReactContext!!.getNativeModule(RNShare::class.java)!!
            .shareOnFacebookStory("https://example.com/e/1", cover.path, "Shipping small", "Tech talk", false, shared)
        var started: Intent? = null
        // Runs the loopers until the activity has started something and keeps that intent.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }

        assertEquals("com.facebook.stories.ADD_TO_STORY", started!!.action)
        assertEquals("https://example.com/e/1", started!!.getStringExtra("content_url"))
        assertEquals(activity.getString(R.string.FACEBOOK_APP_ID), started!!.getStringExtra("com.facebook.platform.extra.APPLICATION_ID"))
        // getParcelableExtra(String) is deprecated on newer API levels; the typed overload does
        // not exist on older ones.
        @Suppress("DEPRECATION")
        assertEquals("content", started!!.getParcelableExtra<Uri>("interactive_asset_uri")!!.scheme)
        // The intent carries only the read grant and no other flags.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started!!.flags)
    }

    @Test
    fun aMissingCoverRejectsTheShare() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        react.onHostResume(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

        val shared = PromiseImpl(Callback { }, Callback { })
        react.currentReactContext!!.getNativeModule(RNShare::class.java)!!
            .shareOnFacebookStory("https://example.com/e/1", Uri.fromFile(File(app.cacheDir, "missing.png")).toString(), "Shipping small", "Tech talk", false, shared)
        idleUntil { shared.isSettled }

        assertEquals("failed", shared.code)
    }

    @Test
    @Config(application = Application::class)
    fun aFailedImageStartsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertThrows(StoryImageCreationException::class.java) {
            ShareStoryLauncher().launch(
                InstagramStoryConfig(activity, Result.failure(IllegalStateException("no cover")), "https://example.com/e/1"),
            )
        }
        // The exception is thrown before any activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

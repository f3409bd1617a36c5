package app.share

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.pelmerel.R
import com.pelmerel.app.share.StoryImageCreationException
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
import testing.forgetFileProviderRoots

/**
 * Sharing a rendered story image to Facebook Stories, as RNShare hands it to the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareStoryLauncherTest {
    @Before
    fun freshFileRoots() = forgetFileProviderRoots()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theStoryImageGoesToTheFacebookStoryComposer() {
        val image = File(File(activity.filesDir, "shares").apply { mkdirs() }, "story.png").apply { writeBytes(byteArrayOf(1)) }
        ShareStoryLauncher().launch(
            FacebookStoryConfig(activity, Result.success(StoryCardRenderer.ResultData(image, null)), "https://example.com/e/1"),
        )

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.facebook.stories.ADD_TO_STORY", started.action)
        assertEquals("https://example.com/e/1", started.getStringExtra("content_url"))
        assertEquals(activity.getString(R.string.FACEBOOK_APP_ID), started.getStringExtra("com.facebook.platform.extra.APPLICATION_ID"))
        @Suppress("DEPRECATION")
        val sticker = started.getParcelableExtra<Uri>("interactive_asset_uri")!!
        assertEquals("content://com.pelmerel.provider/shares/story.png", sticker.toString())
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.flags)
    }

    @Test
    fun aFailedImageStartsNothing() {
        assertThrows(StoryImageCreationException::class.java) {
            ShareStoryLauncher().launch(
                InstagramStoryConfig(activity, Result.failure(IllegalStateException("no cover")), "https://example.com/e/1"),
            )
        }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

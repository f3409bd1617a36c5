package app.audio.limiter

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelmerel.services.RequestReviewException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 64: the in-app review asked for on a device without Google Play services is refused, once, with the review error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewRequesterTest {
    @Test
    fun withoutPlayServicesTheReviewIsRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Result<Any?>>()

        ReviewRequester(ApplicationProvider.getApplicationContext()).requestReview(activity) { results += it }

        assertTrue(results.single().exceptionOrNull() is RequestReviewException)
    }
}

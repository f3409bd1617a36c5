package library.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.library2.LibraryInteractor
import app.library2.LibrarySection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryNavigationTest {
    // Job 31: a tap on a library navigation button (as the container view hands it to its view
    // model) opens that section through the library's router; quick repeated taps open it once.
    @Test
    fun tapOpensTheSection() {
        val opened = mutableListOf<LibrarySection>()
        val viewModel = ViewModelProvider.NewInstanceFactory().create(LibraryViewModel::class.java)
        viewModel.attachInteractor(LibraryInteractor { opened += it })
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.navigator.navigate(LibrarySection.SAVED_EPISODES)
        viewModel.navigator.navigate(LibrarySection.SAVED_EPISODES)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(LibrarySection.SAVED_EPISODES), opened)
    }
}

/*
 * Inflates the consumption timer layout through its generated binding and checks that the icon has
 * an image and that the time view shows formatCount's text.
 */
package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.util.formatCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsumptionTimerBindingTest {
    @Test
    fun inflatesTheTimerLayoutWithItsViews() {
        val context: Application = ApplicationProvider.getApplicationContext()
        // bind() throws when the layout lacks the icon or the time view.
        val binding = ConsumptionTimerBinding.inflate(LayoutInflater.from(context))
        // The icon's image comes from the layout itself; the test sets none.
        assertNotNull(binding.icon.drawable)
        // Taken through formatCount, 1500 becomes "1.5K".
        binding.time.text = formatCount(1500, context)
        assertEquals("1.5K", binding.time.text.toString())
    }
}

package app.content

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsTracker
import app.analytics3.FeatureValue
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureToggleProvider
import app.devmenu.featuretoggles.PersistentFeatureToggleProvider
import app.dispatchers.AppScope
import com.pelmerel.persistence.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 77: the developer menu's toggle list shows the resolved flags, and the switches flipped in it
 * are stored in Room as local overrides when the menu closes. The features manager that resolves
 * the flags (DefaultFeaturesManager) waits on MainApplication, so the test hands its resolved map in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevMenuToggleOverridesTest {
    private val resolved = mapOf(
        "a" to FeatureValue.Flag(Feature.FEATURE_NATIVE_DOWNLOADS, true),
        "b" to FeatureValue.Flag(Feature.FEATURE_DEV_MENU_ENABLED, true),
    )
    private val manager = object : AnalyticsTracker {
        override val tags = emptyArray<String>()
        override val source = MutableStateFlow<Map<String, FeatureValue>>(emptyMap())
        override fun flush() { source.value = resolved }
        override fun initialize(application: Application) = Unit
    }

    @Test
    fun flippedSwitchesBecomeStoredLocalOverrides() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val defaults = FeatureToggleProvider(manager) { scope }.apply { refresh() }
        val store = PersistentFeatureToggleProvider(db, AppScope(scope, scope, scope, scope, scope))

        val module = FeatureTogglesModule(defaults, store, context.resources)
        // The dev-menu flag gets no switch; the others list their resolved value.
        assertEquals(mapOf(Feature.FEATURE_NATIVE_DOWNLOADS.id to true), module.getToggleStates())

        module.onToggleChanged(ToggleAction(Feature.FEATURE_NATIVE_DOWNLOADS.id, false))
        module.onToggleChanged(ToggleAction(Feature.FEATURE_DEV_MENU_ENABLED.id, false))
        module.dismiss()

        // The write runs on Room's executor: wait for it before the refresh reads it back.
        withTimeout(5_000) { while (db.featureDao().getOverrides().isEmpty()) delay(10) }
        store.refresh()
        val overrides = withTimeout(5_000) { store.getFlow().first() }
        assertEquals(mapOf(Feature.FEATURE_NATIVE_DOWNLOADS.id to false), overrides)
        db.close()
    }
}

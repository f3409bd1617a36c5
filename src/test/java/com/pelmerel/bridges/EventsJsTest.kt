package com.pelmerel.bridges

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.MainApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 69: an event JS sends through RNEvents, on the app as Android starts it (the manifest's
 * MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class EventsJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    // The event is queued in the app database's eventsStorage for the batched upload, with the
    // metadata JS set, its payload and the hybrid flag of a JS event.
    @Test
    fun aJsEventIsQueuedForUploadWithTheMetadata() {
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val module = react.currentReactContext!!.getNativeModule(RNEvents::class.java)!!
        val done = PromiseImpl(Callback { }, Callback { })
        module.javaClass.getMethod("setMetadata", ReadableMap::class.java, Promise::class.java)
            .invoke(module, Arguments.createMap().apply { putString("appState", "foreground") }, PromiseImpl(Callback { }, Callback { }))
        module.javaClass.getMethod("sendEvent", String::class.java, ReadableMap::class.java, Promise::class.java)
            .invoke(module, "episode_played", Arguments.createMap().apply { putString("episodeId", "e1") }, done)
        val deadline = System.currentTimeMillis() + 10_000
        while (!done.isSettled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val stored = SQLiteDatabase.openDatabase(app.getDatabasePath("pelmerel-database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT eventPayload FROM eventsStorage", null).use { c -> List(c.count) { c.moveToNext(); JSONObject(c.getString(0)) } }
        }.filter { it["name"] != "enabledFeatures" } // the features manager's own event, once the toggles are in
        assertEquals(1, stored.size)
        val event = stored.single()
        assertEquals(listOf("episode_played", "foreground", "e1", true, "android"), listOf(event["name"], event["appState"],
            event.getJSONObject("payload")["episodeId"], event.getJSONObject("payload")["hybrid"], event["source"]))
    }
}

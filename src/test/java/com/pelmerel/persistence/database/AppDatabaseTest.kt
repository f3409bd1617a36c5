/*
 * Each test opens the app's Room database through AppDatabase.create with the Robolectric
 * application context, writes records through one of its stores, and reads them back. One test
 * covers the subscription store: a premium record and a free record are saved, both are read back,
 * and then both are removed by runSync. The other test covers the profile settings store, which
 * starts empty and returns a saved profile wrapper with its user.
 */
package com.pelmerel.persistence.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.storage.models.UserProfile
import app.storage.models.UserProfileSubscriptionFree
import app.storage.models.UserProfileSubscriptionPremium
import com.pelmerel.app.core.profile.UserProfileDataWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database as AppDatabase.create opens it: the profile and subscription stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test opens its own
     * database, and close releases it afterwards.
     */
    private val db = AppDatabase.create(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    @Test
    fun subscriptionsAreStoredReadAndClearedTogether() = runBlocking {
        val store = db.profile()
        val premium = UserProfileSubscriptionPremium(7, false, "2026-01-01", "2026-02-01", true, null, "MONTH", "GOOGLE", "PLUS", false)
        // Two different write methods are used, and each record type is read back by its own
        // fetch: the premium record by fetchSettings and the free record by fetchProfiles.
        store.applyStateChange(premium)
        store.applyProfileChange(UserProfileSubscriptionFree(3, "2026-01-01", true))

        // The premium record must equal the saved one by equals, so every field has to survive the
        // round trip.
        assertEquals(premium, store.fetchSettings())
        assertEquals(true, store.fetchProfiles()?.isFreeTrialUsed)

        // runSync empties every subscription table, so no stale plan outlives a new save or a sign-out.
        store.runSync()
        // Both reads return null after a single runSync call.
        assertNull(store.fetchSettings())
        assertNull(store.fetchProfiles())
    }

    @Test
    fun profileIsSavedAndReadWithItsRelations() = runBlocking {
        val profiles = db.profileSettings()
        // The store is null before any save, so the read after the save proves the write.
        assertNull(profiles.fetchProfileData())

        // The three null relations stay empty, and only the user's id is checked.
        profiles.saveProfileData(UserProfileDataWrapper(profileOf("u1"), null, null, null))
        assertEquals("u1", profiles.fetchProfileData()?.user?.userId)
    }

    /**
     * The id goes into the first argument, which is the value read back as userId.
     */
    private fun profileOf(id: String) = UserProfile(id, "FREE", true, "de", false, "a@b.c", "A", "B", "ab", null, null, "A B", "free", false, "2026-01-01")
}

/*
 * Declares one preferences DataStore on Context and hands it out through provideDataStore. On
 * first use it copies the old SharedPreferences file into the store, and it replaces a corrupted
 * file with empty preferences.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import logging.Logger

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.pelmerel_datastore",
    corruptionHandler = ReplaceFileCorruptionHandler { ex ->
        Logger.tag("DataStore")
            .error("DataStore corrupted, replacing with empty preferences. | Ex: ${ex.message}",
                ex)
        // Returning empty preferences clears every stored key. Readers then get their defaults
        // instead of an error.
        emptyPreferences()
    },
    // Carries the values of the old SharedPreferences file over into the DataStore
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = "com.pelmerel_preferences"
            )
        )
    }
)

fun provideDataStore(context: Context): DataStore<Preferences> {
    return context.dataStore
}

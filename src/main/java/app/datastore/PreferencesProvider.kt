/*
 * Builds the reader, writer and repository around one shared Gson instance, which decodes
 * AudioPlayerItem with a custom deserializer. Reader and writer both call provideDataStore, so
 * they share the same DataStore for a context.
 */
package app.datastore

import android.content.Context
import com.google.gson.GsonBuilder
import com.pelmerel.app.core.media.downloads.utils.AudioPlayerItemDeserializer
import com.pelmerel.dto.AudioPlayerItem

object PreferencesProvider {
    /**
     * The reader uses this Gson in observeTypedPreference, so stored AudioPlayerItem JSON goes
     * through AudioPlayerItemDeserializer.
     */
    private val gson = GsonBuilder().registerTypeAdapter(AudioPlayerItem::class.java, AudioPlayerItemDeserializer()).create()

    fun createReader(context: Context): ConfigSource {
        return DataStorePreferencesReader(dataStore = provideDataStore(context),gson = gson,)
    }

    fun createWriter(context: Context): SessionSource {
        return GsonDataStore(provideDataStore(context),gson)
    }
    fun createRepository(dataStorePreferencesReader: ConfigSource, dataStorePreferencesWriter: SessionSource): AppState {
        return DefaultPreferencesRepository(dataStorePreferencesReader, dataStorePreferencesWriter)
    }
}

package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object LibraryStatusAdapter : Adapter<AudiobookFragment.AudiobookUserState> {
    private val FIELD_NAMES = listOf("isAddedToLibrary", "userProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookFragment.AudiobookUserState {
        var isAddedToLibrary: Boolean? = null
        var userProgress: AudiobookFragment.UserProgress? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isAddedToLibrary = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // userProgress may be JSON null and stays null in the result
                1 -> userProgress = Adapters.nullable(Adapters.d(ListeningProgressAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // isAddedToLibrary is required and throws NullPointerException when absent
        return AudiobookFragment.AudiobookUserState(
            isAddedToLibrary!!,
            userProgress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookFragment.AudiobookUserState) {
        writer.name("isAddedToLibrary")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAddedToLibrary)
        // the key is written even when userProgress is null; the nullable adapter writes the value
        writer.name("userProgress")
        Adapters.nullable(Adapters.d(ListeningProgressAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.userProgress)
    }
}

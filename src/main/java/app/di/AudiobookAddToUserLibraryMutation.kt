/*
 * Describes a GraphQL mutation that sets whether one audiobook is in the user library and maps the
 * reply into nested Data, AudiobookUserLibraryAdd and UserState values. Apollo writes the two
 * constructor properties as variables through AudiobookLibraryInputAdapter, sends QUERY_DOCUMENT,
 * and decodes the response with AudiobookLibraryAddAdapter. The nested classes mirror the
 * document's selection set field by field, so the document, the selections and these classes have
 * to change together.
 */
package app.di

import api.selections.AudiobookLibraryAddSelections
import app.graphql.adapters3.AudiobookLibraryAddAdapter
import app.graphql.adapters3.AudiobookLibraryInputAdapter
import app.model3.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AudiobookAddToUserLibraryMutation(
        val audiobookId: String,
        val add: Boolean
) : Mutation<AudiobookAddToUserLibraryMutation.Data> {
    /**
     * Apollo can send this identifier in place of the document text, for example with persisted
     * queries, so it has to stay paired with the document the server knows under it.
     */
    override fun id(): String = "d828b74375d708083e050bb450cfc617b792faa50f992e3223311039b3ea711c"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "AudiobookAddToUserLibraryMutation"

    /**
     * The adapter receives this whole instance rather than a map, so it takes the variable values
     * from the constructor properties.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AudiobookLibraryInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that Data is read from a JSON object.
     */
    override fun adapter(): Adapter<Data> = AudiobookLibraryAddAdapter.obj()

    /**
     * Gives Apollo the shape of the response: a root named data, typed as the mutation root, with
     * child fields from AudiobookLibraryAddSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
            .selections(AudiobookLibraryAddSelections.selections)
            .build()

    /**
     * Only audiobookId and add decide equality, so ("a", true) equals another ("a", true) but not
     * ("a", false).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AudiobookAddToUserLibraryMutation) return false

        if (this.audiobookId != other.audiobookId) return false
        if (this.add != other.add) return false

        return true
    }

    override fun hashCode(): Int {
        // Must combine exactly the fields that equals compares, or equal mutations could hash
        // differently.
        return this.audiobookId.hashCode() * 31 + this.add.hashCode()
    }

    override fun toString(): String {
        return "AudiobookAddToUserLibraryMutation(audiobookId=$audiobookId, add=$add)"
    }

    /**
     * Its single property matches the top-level audiobookUserLibraryAdd field in QUERY_DOCUMENT.
     */
    data class Data(
            val audiobookUserLibraryAdd: AudiobookUserLibraryAdd
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (this.audiobookUserLibraryAdd != other.audiobookUserLibraryAdd) return false

        return true
        }

        override fun hashCode(): Int {
        return this.audiobookUserLibraryAdd.hashCode()
        }

        override fun toString(): String {
        return "Data(audiobookUserLibraryAdd=$audiobookUserLibraryAdd)"
        }
    }

    data class AudiobookUserLibraryAdd(
            val id: String,
            val userState: UserState
    ) {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AudiobookUserLibraryAdd) return false

        if (this.id != other.id) return false
        if (this.userState != other.userState) return false

        return true
        }

        override fun hashCode(): Int {
        return this.id.hashCode() * 31 + this.userState.hashCode()
        }

        override fun toString(): String {
        return "AudiobookUserLibraryAdd(id=$id, userState=$userState)"
        }
    }

    /**
     * The server reports isAddedToLibrary after the change, so callers can compare it with the add
     * flag they sent.
     */
    data class UserState(
            val isAddedToLibrary: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserState) return false

        if (this.isAddedToLibrary != other.isAddedToLibrary) return false

        return true
        }

        override fun hashCode(): Int {
        return this.isAddedToLibrary.hashCode()
        }

        override fun toString(): String {
        return "UserState(isAddedToLibrary=$isAddedToLibrary)"
        }
    }

    companion object {
        /**
         * The dollar signs are escaped so Kotlin keeps $audiobookId and $add as GraphQL variables
         * instead of interpolating them.
         */
        val QUERY_DOCUMENT: String
            get() = "mutation AudiobookAddToUserLibraryMutation(\$audiobookId: String!, \$add: Boolean!) { audiobookUserLibraryAdd(audiobookId: \$audiobookId, add: \$add) { id userState { isAddedToLibrary } } }"
    }
}

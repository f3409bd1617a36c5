/*
 * Defines a GraphQL mutation that sends one audiobookId and reads back the affected audiobook's
 * id, title and isMarkedAsPlayed flag. Apollo writes the variable through
 * AudiobookAutoRalteTraVariablesAdapter, sends QUERY_DOCUMENT, and decodes the reply with
 * AudiobookAdapter into Data, Audiobook and UserState. rootField gives Apollo the same selection
 * tree through AudiobookRalteTraSelections, rooted at the mutation type. Two instances with the
 * same audiobookId compare and hash equal.
 */
package app.di

import api.selections.AudiobookRalteTraSelections
import app.graphql.adapters3.AudiobookAdapter
import app.graphql.adapters3.AudiobookAutoRalteTraVariablesAdapter
import app.model3.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only marks as played: ralteTra is fixed to true inside QUERY_DOCUMENT, so audiobookId is the
 * only variable.
 */
class AudiobookAutoRalteTraMutation(
        val audiobookId: String
) : Mutation<AudiobookAutoRalteTraMutation.Data> {
    /**
     * Apollo can send this identifier instead of the document text, so it must stay matched to
     * QUERY_DOCUMENT.
     */
    override fun id(): String = "9d4b12d444745881e73a050ca55568ca462403b2b7a6700f34cb3ba12f2ccb73"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "AudiobookAutoRalteTraMutation"

    /**
     * Only audiobookId is written here; the other argument is a literal in the document and does
     * not change from call to call.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AudiobookAutoRalteTraVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AudiobookAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
            .selections(AudiobookRalteTraSelections.selections)
            .build()

    /**
     * audiobookId is the only state the operation carries, so it alone decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AudiobookAutoRalteTraMutation) return false

        if (this.audiobookId != other.audiobookId) return false

        return true
    }

    override fun hashCode(): Int {
        return this.audiobookId.hashCode()
    }

    override fun toString(): String {
        return "AudiobookAutoRalteTraMutation(audiobookId=$audiobookId)"
    }

    /**
     * The field is named audiobook because the document aliases audiobookRalteTra to
     * audiobook. Changing the alias changes the response key this class is read from.
     */
    data class Data(
            val audiobook: Audiobook
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (this.audiobook != other.audiobook) return false

        return true
        }

        override fun hashCode(): Int {
        return this.audiobook.hashCode()
        }

        override fun toString(): String {
        return "Data(audiobook=$audiobook)"
        }
    }

    /**
     * The properties match the id, title and userState selections under the aliased field, in the
     * same order.
     */
    data class Audiobook(
            val id: String,
            val title: String,
            val userState: UserState
    ) {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Audiobook) return false

        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.userState != other.userState) return false

        return true
        }

        override fun hashCode(): Int {
        // Folds the three fields in declaration order with multiplier 31; with hashes 1, 2 and 3
        // the result is (1*31+2)*31+3 = 1026.
        return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.userState.hashCode()
        }

        override fun toString(): String {
        return "Audiobook(id=$id, title=$title, userState=$userState)"
        }
    }

    /**
     * isMarkedAsPlayed is the only user state selected, so any further state field has to be added
     * to both the document and this class.
     */
    data class UserState(
            val isMarkedAsPlayed: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserState) return false

        if (this.isMarkedAsPlayed != other.isMarkedAsPlayed) return false

        return true
        }

        override fun hashCode(): Int {
        return this.isMarkedAsPlayed.hashCode()
        }

        override fun toString(): String {
        return "UserState(isMarkedAsPlayed=$isMarkedAsPlayed)"
        }
    }

    companion object {
        /**
         * Because ralteTra: true is part of the text, no call can send false through this
         * operation.
         */
        val QUERY_DOCUMENT: String
            get() = "mutation AudiobookAutoRalteTraMutation(\$audiobookId: String!) { audiobook: audiobookRalteTra(audiobookId: \$audiobookId, ralteTra: true) { id title userState { isMarkedAsPlayed } } }"
    }
}

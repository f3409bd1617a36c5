/*
 * Describes one GraphQL mutation to the Apollo runtime: its document text, id and name, how the
 * events variable is written, and how the boolean answer is read back. serializeVariables casts
 * the untyped events list to ImpressionEventInput and writes it through SessionInputAdapter.
 * ItemAdapter turns the response object into an Item, and rootField mirrors the document's single
 * field with its argument bound to the variable.
 */
package operations

import app.graphql.adapter2.SessionInputAdapter
import app.model3.BooleanType
import app.model3.ImpressionEventInput
import app.model3.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Uploads a batch of impression events (ImpressionEventInput); the server answers whether it took
 * them.
 */
class ItemRequest(val events: List<Any?>) : Mutation<ItemRequest.Item> {
    override fun document(): String = DOCUMENT

    override fun id(): String = "af72be7d51aba33435d486e1c8fb3662aa3c2d97bf45dc5d63ef79f1f5fe90bb"

    override fun name(): String = "TrackImpressionEvents"

    override fun adapter(): Adapter<Item> = ItemAdapter.obj()

    @Suppress("UNCHECKED_CAST")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("events")
        // Each element is written as a JSON object in list order; the name written above must
        // match $events in DOCUMENT.
        SessionInputAdapter.obj().list().toJson(writer, customScalarAdapters, events as List<ImpressionEventInput>)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(
            listOf(
                CompiledField.Builder("trackImpressionEvents", BooleanType.booleanType)
                    .arguments(listOf(CompiledArgument.Builder("events", CompiledVariable("events")).build()))
                    .build()
            )
        ).build()

    /** The mutation's answer: true when the server stored the batch. */
    class Item(private val trackImpressionEvents: Boolean?) : Mutation.Data {
        fun isFlagged(): Boolean? = trackImpressionEvents
    }

    private object ItemAdapter : Adapter<Item> {
        private val RESPONSE_NAMES = listOf("trackImpressionEvents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
            // Stays null when the field is absent, so an Item can carry null as well as true or
            // false.
            var tracked: Boolean? = null
            while (true) {
                // selectName gives the field's index in RESPONSE_NAMES, so 0 means
                // trackImpressionEvents; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tracked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Item(tracked)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
            writer.name("trackImpressionEvents")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFlagged())
        }
    }

    companion object {
        /**
         * The dollar signs are escaped so the string keeps GraphQL variables, not Kotlin
         * templates; [ImpressionEventInput!]! rules out a null list and null elements.
         */
        const val DOCUMENT: String = "mutation TrackImpressionEvents(\$events: [ImpressionEventInput!]!) { trackImpressionEvents(events: \$events) }"
    }
}

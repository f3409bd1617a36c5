/*
 * Defines a one-field GraphQL operation that dismisses a recall item: it holds the type and id,
 * writes them as variables, and reads back a single Boolean. Apollo uses document() as the text it
 * sends, serializeVariables() for the variable values, rootField() for the compiled selections and
 * adapter() to parse the data object into Data. equals and hashCode cover both constructor values,
 * so two requests for the same item compare equal.
 */
package app.api

import app.graphql.adapter2.PodcastIdAdapter
import app.model3.BooleanType
import app.model3.RecallItemType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Tells the gateway that the user dismissed a recall card (an item of the recall list, by its
 * type and id), so later recall lists leave it out. The answer is whether it was dismissed.
 */
class RecallRequest(
    val type: RecallItemType,
    val id: String,
) : Query<RecallRequest.Data> {

    data class Data(val result: Boolean) : Query.Data

    override fun id(): String = NAME

    override fun name(): String = NAME

    /**
     * The field is aliased to result, which is the key DataAdapter looks for. Changing the alias
     * here without also changing the adapter makes parsing throw, because the renamed key is
     * skipped and result stays null.
     */
    override fun document(): String =
        "query RecallRequest(\$type: RecallItemType!, \$id: ID!) { result: recallItemDismiss(type: \$type, id: \$id) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("type")
        PodcastIdAdapter.toJson(writer, customScalarAdapters, type)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
        .selections(
            listOf(
                CompiledField.Builder("recallItemDismiss", CompiledNotNullType(BooleanType.booleanType))
                    .alias("result")
                    .arguments(
                        listOf(
                            CompiledArgument.Builder("id", CompiledVariable("id")).build(),
                            CompiledArgument.Builder("type", CompiledVariable("type")).build(),
                        )
                    )
                    .build()
            )
        )
        .build()

    override fun equals(other: Any?): Boolean = other is RecallRequest && other.type == type && other.id == id

    /**
     * Equal requests share the same type and id, so they get the same 31 * type hash + id hash, as
     * equals requires.
     */
    override fun hashCode(): Int = 31 * type.hashCode() + id.hashCode()

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var result: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Keys other than result are skipped, and if result appears twice the later value
                // wins.
                when (reader.nextName()) {
                    "result" -> result = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A data object without result throws instead of producing a Data with a default
            // value.
            return Data(result ?: throw IllegalStateException("result is missing"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Writes the same shape that fromJson reads: one object with a result key.
            writer.beginObject()
            writer.name("result")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
            writer.endObject()
        }
    }

    companion object {
        const val NAME = "RecallRequest"
    }
}

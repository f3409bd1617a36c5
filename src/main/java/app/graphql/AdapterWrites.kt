package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

// The adapters' toJson under the names that the operations and the parent adapters call it by.

fun <T> Adapter<T>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    toJson(writer, customScalarAdapters, value)

fun <T> Adapter<T>.writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    toJson(writer, customScalarAdapters, value)

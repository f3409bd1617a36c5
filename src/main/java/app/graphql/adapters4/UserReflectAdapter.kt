/*
 * Parses and writes the query's root Data, whose single userReflect field is a required list of
 * objects handled by ReflectAdapter.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.Data
import app.reflect.ReflectQuery.UserReflect
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UserReflectAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var userReflect: List<UserReflect>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each list element whole before ReflectAdapter reads it, so
                // that adapter can look at the element's fields in any order.
                0 -> userReflect = ReflectAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty userReflect array yields an empty list; only a missing field fails the !!.
        return Data(
          userReflect = userReflect!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("userReflect")
        ReflectAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.userReflect)
    }

    private val RESPONSE_NAMES: List<String> = listOf("userReflect")
}

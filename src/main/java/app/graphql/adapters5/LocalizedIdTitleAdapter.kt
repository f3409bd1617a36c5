/*
 * Converts a podcast category, an id and a localized title, between JSON fields and
 * HomeFeedCardBase.PodcastCategory. fromJson collects both strings in any order until selectName
 * stops matching and then requires both. toJson writes id then localizedTitle without braces, so
 * it must run inside a JSON object that is already open.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocalizedIdTitleAdapter : Adapter<HomeFeedCardBase.PodcastCategory> {
    val RESPONSE_NAMES = listOf("id","localizedTitle")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.PodcastCategory {
     var id: String? = null
     var localizedTitle: String? = null
     while(true){
       when(reader.selectName(RESPONSE_NAMES)){
         0 -> id = StringAdapter.fromJson(reader,customScalarAdapters)
         1 -> localizedTitle = StringAdapter.fromJson(reader,customScalarAdapters)
         else ->
           break
       }
     }

     // A payload such as {"id":"a"} leaves localizedTitle null, so the !! throws
     // NullPointerException here.
     return HomeFeedCardBase.PodcastCategory(id = id!!, localizedTitle = localizedTitle!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedCardBase.PodcastCategory
    ) {
       writer.name("id")
       StringAdapter.toJson(writer, customScalarAdapters, value.id)
       writer.name("localizedTitle")
       StringAdapter.toJson(writer, customScalarAdapters, value.localizedTitle)
    }
}

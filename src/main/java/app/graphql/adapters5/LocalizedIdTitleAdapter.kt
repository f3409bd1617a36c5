package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object LocalizedIdTitleAdapter : Adapter<HomeFeedCardBase.PodcastCategory> {
    val RESPONSE_NAMES = listOf("id","localizedTitle")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.PodcastCategory {
     var id: String? = null
     var localizedTitle: String? = null
     while(true){
       // Indexes follow RESPONSE_NAMES order: 0 is id and 1 is localizedTitle. Anything else stops
       // reading.
       when(reader.B1(RESPONSE_NAMES)){
         0 -> id = Adapters.string.fromJson(reader,customScalarAdapters)
         1 -> localizedTitle = Adapters.string.fromJson(reader,customScalarAdapters)
         else ->
           break
       }
     }

     // Both fields are required, so if either is missing the !! throws NullPointerException.
     return HomeFeedCardBase.PodcastCategory(id = id!!, localizedTitle = localizedTitle!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedCardBase.PodcastCategory
    ) {
       // Fields are written in RESPONSE_NAMES order.
       writer.C0("id")
       Adapters.string.toJson(writer, customScalarAdapters, value.id)
       writer.C0("localizedTitle")
       Adapters.string.toJson(writer, customScalarAdapters, value.localizedTitle)
    }
}

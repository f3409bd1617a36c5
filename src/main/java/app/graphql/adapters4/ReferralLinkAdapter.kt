package app.graphql.adapters4

import app.reflect.ReflectQuery.Outro
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

object ReferralLinkAdapter : Adapter<Outro> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Outro {
        var __typename: String? = null
        var referralLink: String? = null

        // Index 0 is __typename and 1 is referralLink, matching RESPONSE_NAMES.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> referralLink = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. A missing one throws NullPointerException here.
        return Outro(
          __typename = __typename!!,
          referralLink = referralLink!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Outro,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("referralLink")
        StringAdapter.toJson(writer, customScalarAdapters, value.referralLink)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "referralLink")
}

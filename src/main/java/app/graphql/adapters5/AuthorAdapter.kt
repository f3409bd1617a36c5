/*
 * Reads and writes a comment's author, whose fields come partly from its own selection and partly
 * from a participant fragment in the same JSON object. AuthorAdapter first takes __typename, then
 * rewinds the reader so that AuthorFragmentAdapter can pass the whole object to
 * ParticipantFragmentAdapter. Rewinding needs a reader that has buffered the object, which is why
 * the caller wraps AuthorAdapter with obj(true). When writing, both adapters put their fields into
 * one object opened by the caller.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

private object AuthorFragmentAdapter : Adapter<CommentFragment.Author.AuthorFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.Author.AuthorFragments {
        var _participantFragment: ParticipantFragment? = null
        reader.rewind()
        _participantFragment = ParticipantFragmentAdapter.fromJson(reader, customScalarAdapters)

        return CommentFragment.Author.AuthorFragments(
            participantFragment = _participantFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, 
        value: CommentFragment.Author.AuthorFragments
    ) {
        val participantFragment = value.participantFragment
        ParticipantFragmentAdapter.toJson(writer, customScalarAdapters, participantFragment)
    }
}

object AuthorAdapter : Adapter<CommentFragment.Author> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.Author {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The loop above leaves the reader at the end of the object. Rewinding returns it to the
        // first name, so the fragment adapter can read every field again, including __typename.
        reader.rewind()
        val _fragments = AuthorFragmentAdapter.fromJson(reader, customScalarAdapters)

        return CommentFragment.Author(
            __typename = __typename!!,
            fragments = _fragments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment.Author) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AuthorFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }
}

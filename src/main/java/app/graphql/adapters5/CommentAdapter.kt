/*
 * Converts a comment between JSON and CommentFragment and hands nested values to other adapters:
 * InstantAdapter for createdAt, LikesAdapter for likes and AuthorAdapter for author. The comment
 * text, createdAt, id and likes are required, while commentedAt and author may be null or absent.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.scalars.InstantAdapter

object CommentAdapter : Adapter<CommentFragment> {
    private val RESPONSE_NAMES = listOf(
        "comment",
        "commentedAt",
        "createdAt",
        "id",
        "likes",
        "author",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment {
        var comment: String? = null
        var commentedAt: Int? = null
        var createdAt: java.time.Instant? = null
        var id: String? = null
        var likes: CommentFragment.Likes? = null
        var author: CommentFragment.Author? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> commentedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested likes object around the field-level adapter.
                4 -> likes = LikesAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the author object so that AuthorAdapter can rewind over it.
                // nullable() turns a JSON null into a null author before the object adapter is
                // reached.
                5 -> author = AuthorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For example, a response with comment, createdAt, id and likes but no commentedAt or
        // author gives null for both of those fields. A response without id throws
        // NullPointerException at id!!.
        return CommentFragment(
            comment = comment!!,
            commentedAt = commentedAt,
            createdAt = createdAt!!,
            id = id!!,
            likes = likes!!,
            author = author
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment) {
        writer.name("comment")
        StringAdapter.toJson(writer, customScalarAdapters, value.comment)

        writer.name("commentedAt")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentedAt)

        writer.name("createdAt")
        InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("likes")
        LikesAdapter.obj().toJson(writer, customScalarAdapters, value.likes)

        writer.name("author")
        // Writing uses the same wrappers as reading, so a null author is written as JSON null.
        AuthorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.author)

    }
}

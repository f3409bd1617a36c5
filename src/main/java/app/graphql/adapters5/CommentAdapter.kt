package app.graphql.adapters5

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.custom.InstantAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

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
                0 -> comment = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> commentedAt = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // createdAt is parsed into java.time.Instant by InstantAdapter rather than kept as
                // a string.
                2 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> likes = Adapters.obj(LikesAdapter).fromJson(reader, customScalarAdapters)
                // author may be null. AuthorAdapter rewinds the reader it receives, and this is
                // the only obj wrapper here given the extra true argument; keep the two in step
                // when changing this line.
                5 -> author = Adapters.nullable(Adapters.obj(AuthorAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // comment, createdAt, id and likes are required and throw at !! when missing. commentedAt
        // and author may be null.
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.comment)

        writer.name("commentedAt")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentedAt)

        writer.name("createdAt")
        InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("likes")
        Adapters.obj(LikesAdapter).toJson(writer, customScalarAdapters, value.likes)

        writer.name("author")
        Adapters.nullable(Adapters.obj(AuthorAdapter, true)).toJson(writer, customScalarAdapters, value.author)

    }
}

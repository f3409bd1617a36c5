package app.model3

import com.apollographql.apollo3.api.UnionType

abstract class RecommendedItemUnionType
{
    companion object
    {
        // RecommendedItemUnion has a single member, given by PodcastSchemaType.type.
        val type = UnionType("RecommendedItemUnion", PodcastSchemaType.type)
    }
}

/*
 * Holds the standard selection set for a podcast episode, which ArticleSegmentFields and
 * CardFields place inside their PodcastEpisode inline fragments. Four small child lists, for
 * rating, stream media, user progress and image, are built first in the static block and then
 * attached to their parent fields in selections. Nothing here refers to the other field classes,
 * so this class's initialization does not depend on theirs and can safely be triggered from inside
 * their static blocks.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.PodcastEpisodeImageType;
import app.model3.ContentAccessLevel;
import app.model3.PodcastEpisodeRatingScoreSchema;
import app.model3.PodcastEpisodeUserProgressSchema;
import app.model3.StreamMediaSchema;
import app.model3.StreamMediaType;
import app.model3.BooleanType;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.StringType;

public final class EpisodeFields {
    public static final EpisodeFields INSTANCE = new EpisodeFields();
    private static final List ratingFields;
    private static final List streamMediaFields;
    private static final List userProgressFields;
    private static final List urlFields;
    private static final List selections;
    public static final int VERSION;

    private EpisodeFields() {
    }

    /**
     * Callers reach this method through INSTANCE. Accessing INSTANCE completes this class's static
     * initialization, so selections is already assigned by the time the method runs.
     */
    public final List getSelections() {
        return selections;
    }

    static {
        FloatType.Companion floatType = FloatType.Companion;
        // ratingScore is a required object, and its score and total are both required floats.
        ratingFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("score", new CompiledNotNullType(floatType.getFloatType())).build(), new CompiledField.Builder("total", new CompiledNotNullType(floatType.getFloatType())).build()});
        IdType.Companion idType = IdType.Companion;
        StringType.Companion stringType = StringType.Companion;
        // This stream media selection includes id, which the aliased variant in EpisodeAliasFields
        // leaves out. duration is an int here, while the top-level introDuration is a float.
        streamMediaFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getIntType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("imageUrl", stringType.getType()).build(), new CompiledField.Builder("type", new CompiledNotNullType(StreamMediaType.Companion.getSchema())).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType.getType())).build()});
        // User progress asks only for the required listenTime and the nullable lastListenDatetime.
        // Unlike EpisodeAliasFields, it does not request progress.
        userProgressFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("listenTime", new CompiledNotNullType(floatType.getFloatType())).build(), new CompiledField.Builder("lastListenDatetime", stringType.getType()).build()});
        // The image object is reduced to its required url.
        urlFields = CollectionsKt.listOf(new CompiledField.Builder("url", new CompiledNotNullType(stringType.getType())).build());
        // This must follow the four child-list assignments, since it passes each of them to
        // selections(...). introDuration and userProgress are the only nullable top-level fields
        // here, so every other value is present whenever an episode is returned.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accessLevel", new CompiledNotNullType(ContentAccessLevel.Companion.getSchema())).build(), new CompiledField.Builder("artist", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("datetime", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("imageUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("podcastName", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("thumbnailUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("podcastId", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("ratingScore", new CompiledNotNullType(PodcastEpisodeRatingScoreSchema.Companion.getSchema())).selections(ratingFields).build(), new CompiledField.Builder("premiumBadge", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("evergreen", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("isMarkedAsPlayed", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("streamMedia", new CompiledNotNullType(StreamMediaSchema.Companion.getSchema())).selections(streamMediaFields).build(), new CompiledField.Builder("introDuration", floatType.getFloatType()).build(), new CompiledField.Builder("userProgress", PodcastEpisodeUserProgressSchema.Companion.getSchema()).selections(userProgressFields).build(), new CompiledField.Builder("image", new CompiledNotNullType(PodcastEpisodeImageType.Companion.getType())).selections(urlFields).build(), new CompiledField.Builder("thumbnailUrl", new CompiledNotNullType(stringType.getType())).build()});
        // Set in the static block, so VERSION is not a constant expression and is read as 8 at run
        // time.
        VERSION = 8;
    }
}

package app.fields;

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

/**
 * Holds the field selection for one podcast episode, built once when the class initialises.
 * CardFields and ArticleSegmentFields embed getSelections() whole under their "PodcastEpisode"
 * entries, so any change here reaches both of them.
 */
public final class EpisodeFields {
    public static final EpisodeFields INSTANCE = new EpisodeFields();
    private static final List ratingFields;
    private static final List streamMediaFields;
    private static final List userProgressFields;
    private static final List urlFields;
    private static final List selections;
    /**
     * This is assigned in the static block rather than at declaration, so it is not a compile-time
     * constant. Other classes read it at run time, and reading it initialises this class.
     */
    public static final int VERSION;

    /**
     * The private constructor leaves INSTANCE as the only instance. All state is static.
     */
    private EpisodeFields() {
    }

    /**
     * Returns the same shared list on every call, so callers must not modify it.
     */
    public final List getSelections() {
        return selections;
    }

    static {
        // Each nested list is built before the selections list that embeds it. Java rejects
        // reading these blank finals before they are assigned, so a wrong order fails at compile
        // time rather than embedding nulls.
        FloatType.Companion floatType = FloatType.companion;
        ratingFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("score", f9.p_2.b(floatType.getFloatType())).c(), new f9.n_2.a_2("total", f9.p_2.b(floatType.getFloatType())).c()});
        IdType.Companion idType = IdType.companion;
        StringType.Companion stringType = StringType.Companion;
        streamMediaFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("duration", f9.p_2.b(IntType.companion.getIntType())).c(), new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("imageUrl", stringType.getType()).c(), new f9.n_2.a_2("type", f9.p_2.b(StreamMediaType.companion.getType())).c(), new f9.n_2.a_2("url", f9.p_2.b(stringType.getType())).c()});
        userProgressFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("listenTime", f9.p_2.b(floatType.getFloatType())).c(), new f9.n_2.a_2("lastListenDatetime", stringType.getType()).c()});
        urlFields = CollectionsKt.listOf(new f9.n_2.a_2("url", f9.p_2.b(stringType.getType())).c());
        // "ratingScore", "streamMedia", "userProgress" and "image" take their sub-fields from the
        // lists above. GraphQL requires at least one sub-field for every object-typed field, so
        // none of those lists may be left empty.
        selections = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("accessLevel", f9.p_2.b(ContentAccessLevel.companion.getType())).c(), new f9.n_2.a_2("artist", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("description", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("datetime", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("imageUrl", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("podcastName", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("thumbnailUrl", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("podcastId", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("ratingScore", f9.p_2.b(PodcastEpisodeRatingScoreSchema.companion.getSchema())).e(ratingFields).c(), new f9.n_2.a_2("premiumBadge", f9.p_2.b(BooleanType.companion.getBooleanType())).c(), new f9.n_2.a_2("evergreen", f9.p_2.b(BooleanType.companion.getBooleanType())).c(), new f9.n_2.a_2("isMarkedAsPlayed", f9.p_2.b(BooleanType.companion.getBooleanType())).c(), new f9.n_2.a_2("streamMedia", f9.p_2.b(StreamMediaSchema.companion.getSchema())).e(streamMediaFields).c(), new f9.n_2.a_2("introDuration", floatType.getFloatType()).c(), new f9.n_2.a_2("userProgress", PodcastEpisodeUserProgressSchema.companion.getSchema()).e(userProgressFields).c(), new f9.n_2.a_2("image", f9.p_2.b(PodcastEpisodeImageType.Companion.getType())).e(urlFields).c(), new f9.n_2.a_2("thumbnailUrl", f9.p_2.b(stringType.getType())).c()});
        VERSION = 8;
    }
}

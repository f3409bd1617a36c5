/*
 * Defines a selection set for a podcast episode in which every top-level field is returned under
 * an alias starting with episode, so the result keys, such as episodeId and episodeTitle, differ
 * from the schema field names. Stream media, audio and user progress are nested objects. Each one
 * gets its own child list, and these lists are built first and then attached in selections. The
 * class is a singleton whose lists are fixed once its static initializer has run, and
 * getSelections hands out the top-level list.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.PodcastEpisodeAudioType;
import app.model3.ContentAccessLevel;
import app.model3.PodcastEpisodeUserProgressSchema;
import app.model3.StreamMediaSchema;
import app.model3.StreamMediaType;
import app.model3.BooleanType;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.StringType;

public final class EpisodeAliasFields {
    public static final EpisodeAliasFields INSTANCE = new EpisodeAliasFields();
    private static final List streamMediaAliasFields;
    private static final List audioAliasFields;
    private static final List progressAliasFields;
    private static final List selections;
    public static final int VERSION;

    private EpisodeAliasFields() {
    }

    public final List getSelections() {
        return selections;
    }

    static {
        IntType.Companion intType = IntType.Companion;
        StringType.Companion stringType = StringType.Companion;
        // Unlike the stream media selection in EpisodeFields, this one does not request id. Here
        // duration, type and url are required, and imageUrl may be null.
        streamMediaAliasFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("duration", new CompiledNotNullType(intType.getIntType())).build(), new CompiledField.Builder("imageUrl", stringType.getType()).build(), new CompiledField.Builder("type", new CompiledNotNullType(StreamMediaType.Companion.getSchema())).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType.getType())).build()});
        // All three audio fields are passed without the CompiledNotNullType wrapping that most other fields
        // use.
        audioAliasFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", stringType.getType()).build(), new CompiledField.Builder("hlsUrl", stringType.getType()).build(), new CompiledField.Builder("duration", intType.getIntType()).build()});
        FloatType.Companion floatType = FloatType.Companion;
        // progress may be null, but listenTime is required, so a userProgress object that is
        // present always carries a listen time. lastListenDatetime may be missing.
        progressAliasFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("progress", floatType.getFloatType()).build(), new CompiledField.Builder("listenTime", new CompiledNotNullType(floatType.getFloatType())).build(), new CompiledField.Builder("lastListenDatetime", stringType.getType()).build()});
        // This is built last because it attaches all three child lists. An alias changes only the
        // response key and not the field that is queried, so code reading the result must use
        // episodeTitle rather than title. userProgress and introDuration are the only top-level
        // fields without CompiledNotNullType, so an episode can come back without them.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).alias("episodeId").build(), new CompiledField.Builder("imageUrl", new CompiledNotNullType(stringType.getType())).alias("episodeImageUrl").build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).alias("episodeTitle").build(), new CompiledField.Builder("artist", new CompiledNotNullType(stringType.getType())).alias("episodeArtist").build(), new CompiledField.Builder("podcastId", new CompiledNotNullType(stringType.getType())).alias("episodePodcastId").build(), new CompiledField.Builder("streamMedia", new CompiledNotNullType(StreamMediaSchema.Companion.getSchema())).alias("episodeStreamMedia").selections(streamMediaAliasFields).build(), new CompiledField.Builder("audio", new CompiledNotNullType(PodcastEpisodeAudioType.Companion.getType())).alias("episodeAudio").selections(audioAliasFields).build(), new CompiledField.Builder("userProgress", PodcastEpisodeUserProgressSchema.Companion.getSchema()).alias("episodeUserProgress").selections(progressAliasFields).build(), new CompiledField.Builder("thumbnailUrl", new CompiledNotNullType(stringType.getType())).alias("episodeThumbnailUrl").build(), new CompiledField.Builder("introDuration", floatType.getFloatType()).alias("episodeIntroDuration").build(), new CompiledField.Builder("description", new CompiledNotNullType(stringType.getType())).alias("episodeDescription").build(), new CompiledField.Builder("datetime", new CompiledNotNullType(stringType.getType())).alias("episodeDatetime").build(), new CompiledField.Builder("evergreen", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).alias("episodeEvergreen").build(), new CompiledField.Builder("podcastName", new CompiledNotNullType(stringType.getType())).alias("episodePodcastName").build(), new CompiledField.Builder("accessLevel", new CompiledNotNullType(ContentAccessLevel.Companion.getSchema())).alias("episodeAccessLevel").build(), new CompiledField.Builder("premiumBadge", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).alias("episodePremiumBadge").build()});
        // Because VERSION gets its value here and not where it is declared, it is not a constant
        // expression, and the value 8 is read when the class is initialized rather than copied
        // into callers.
        VERSION = 8;
    }
}

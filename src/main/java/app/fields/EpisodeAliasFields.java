package app.fields;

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

/**
 * Selects a subset of episode fields. Compared with EpisodeFields it adds "audio" and a "progress"
 * value, and it drops ratingScore, image and several flags.
 */
public final class EpisodeAliasFields {
    public static final EpisodeAliasFields INSTANCE = new EpisodeAliasFields();
    /**
     * Every list here is built before selections, which embeds them.
     */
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
        IntType.Companion intType = IntType.companion;
        StringType.Companion stringType = StringType.Companion;
        // Unlike the streamMedia list in EpisodeFields, this one does not select "id".
        streamMediaAliasFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("duration", f9.p_2.b(intType.getIntType())).c(), new f9.n_2.a_2("imageUrl", stringType.getType()).c(), new f9.n_2.a_2("type", f9.p_2.b(StreamMediaType.companion.getType())).c(), new f9.n_2.a_2("url", f9.p_2.b(stringType.getType())).c()});
        // All three audio fields are passed without the f9.p_2.b wrapping that most other fields
        // use.
        audioAliasFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("url", stringType.getType()).c(), new f9.n_2.a_2("hlsUrl", stringType.getType()).c(), new f9.n_2.a_2("duration", intType.getIntType()).c()});
        FloatType.Companion floatType = FloatType.companion;
        // Adds "progress" to the two user-progress fields that EpisodeFields selects.
        progressAliasFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("progress", floatType.getFloatType()).c(), new f9.n_2.a_2("listenTime", f9.p_2.b(floatType.getFloatType())).c(), new f9.n_2.a_2("lastListenDatetime", stringType.getType()).c()});
        // Every second name is the field name prefixed with "episode" and with its first letter
        // upper-cased. For example "id" becomes "episodeId" and "streamMedia" becomes
        // "episodeStreamMedia". New fields should follow the same pattern.
        selections = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(IdType.companion.getIdType())).a("episodeId").c(), new f9.n_2.a_2("imageUrl", f9.p_2.b(stringType.getType())).a("episodeImageUrl").c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).a("episodeTitle").c(), new f9.n_2.a_2("artist", f9.p_2.b(stringType.getType())).a("episodeArtist").c(), new f9.n_2.a_2("podcastId", f9.p_2.b(stringType.getType())).a("episodePodcastId").c(), new f9.n_2.a_2("streamMedia", f9.p_2.b(StreamMediaSchema.companion.getSchema())).a("episodeStreamMedia").e(streamMediaAliasFields).c(), new f9.n_2.a_2("audio", f9.p_2.b(PodcastEpisodeAudioType.Companion.getType())).a("episodeAudio").e(audioAliasFields).c(), new f9.n_2.a_2("userProgress", PodcastEpisodeUserProgressSchema.companion.getSchema()).a("episodeUserProgress").e(progressAliasFields).c(), new f9.n_2.a_2("thumbnailUrl", f9.p_2.b(stringType.getType())).a("episodeThumbnailUrl").c(), new f9.n_2.a_2("introDuration", floatType.getFloatType()).a("episodeIntroDuration").c(), new f9.n_2.a_2("description", f9.p_2.b(stringType.getType())).a("episodeDescription").c(), new f9.n_2.a_2("datetime", f9.p_2.b(stringType.getType())).a("episodeDatetime").c(), new f9.n_2.a_2("evergreen", f9.p_2.b(BooleanType.companion.getBooleanType())).a("episodeEvergreen").c(), new f9.n_2.a_2("podcastName", f9.p_2.b(stringType.getType())).a("episodePodcastName").c(), new f9.n_2.a_2("accessLevel", f9.p_2.b(ContentAccessLevel.companion.getType())).a("episodeAccessLevel").c(), new f9.n_2.a_2("premiumBadge", f9.p_2.b(BooleanType.companion.getBooleanType())).a("episodePremiumBadge").c()});
        VERSION = 8;
    }
}

package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.NewsEpisodeSegmentType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.StringType;
import app.model3.PodcastEpisodeType;

/**
 * Selection for an episode together with its article segments. The episode part reuses
 * EpisodeFields in full behind a "__typename" check, so episode changes reach here too.
 */
public final class ArticleSegmentFields {
    public static final ArticleSegmentFields INSTANCE = new ArticleSegmentFields();
    private static final List episodeFields;
    private static final List segmentFields;
    private static final List selections;
    public static final int VERSION;

    private ArticleSegmentFields() {
    }

    public final List getSelections() {
        return selections;
    }

    static {
        // Reading EpisodeFields.getSelections() here initialises EpisodeFields before this class
        // finishes initialising.
        episodeFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(StringType.Companion.getType())).c(), new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(EpisodeFields.INSTANCE.getSelections()).a()});
        StringType.Companion stringType = StringType.Companion;
        IntType.Companion intType = IntType.companion;
        segmentFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("articleTitle", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("articleUrl", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("id", f9.p_2.b(IdType.companion.getIdType())).c(), new f9.n_2.a_2("imageUrl", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("timestamp", f9.p_2.b(intType.getIntType())).c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("duration", f9.p_2.b(intType.getIntType())).c()});
        // "segments" is a list, and each segment selects every field in segmentFields.
        selections = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("episode", PodcastEpisodeType.Companion.getType()).e(episodeFields).c(), new f9.n_2.a_2("segments", f9.p_2.b(f9.p_2.a(f9.p_2.b(NewsEpisodeSegmentType.Companion.getType())))).e(segmentFields).c()});
        VERSION = 8;
    }
}

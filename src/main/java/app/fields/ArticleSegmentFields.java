/*
 * Builds, once during class initialization, the Apollo compiled selection set for an object that
 * has an optional episode and a required list of segments, and exposes that set through the single
 * INSTANCE. The episode branch selects __typename plus an inline fragment on PodcastEpisode that
 * reuses the selections from EpisodeFields. Each segment selects seven non-null scalar fields. All
 * lists are filled in the static block, so they are set before getSelections can return them.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.NewsEpisodeSegmentType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.StringType;
import app.model3.PodcastEpisodeType;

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
        // Reading EpisodeFields.INSTANCE makes Java finish EpisodeFields' own static
        // initialization first, so its selections are already built when they are passed in here.
        episodeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(EpisodeFields.INSTANCE.getSelections()).build()});
        StringType.Companion stringType = StringType.Companion;
        IntType.Companion intType = IntType.Companion;
        segmentFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("articleTitle", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("articleUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("imageUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("timestamp", new CompiledNotNullType(intType.getIntType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("duration", new CompiledNotNullType(intType.getIntType())).build()});
        // This must run after episodeFields and segmentFields are assigned, because placing it
        // earlier would pass null child lists. The episode field has no CompiledNotNullType and
        // may be null, while segments is a non-null list of non-null items.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("episode", PodcastEpisodeType.Companion.getType()).selections(episodeFields).build(), new CompiledField.Builder("segments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NewsEpisodeSegmentType.Companion.getType())))).selections(segmentFields).build()});
        VERSION = 8;
    }
}

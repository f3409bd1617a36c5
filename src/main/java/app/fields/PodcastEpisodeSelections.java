/*
 * Holds the Apollo selection for a podcast episode entry: a non-null __typename, a nullable isNew
 * flag, and a PodcastEpisode block whose fields come from EpisodeAliasFields. It is built once
 * when the class initializes and exposed through getFields.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.StringType;

public final class PodcastEpisodeSelections {
    public static final PodcastEpisodeSelections instance = new PodcastEpisodeSelections();
    private static final List<CompiledSelection> fields;
    public static final int version = 8;

    private PodcastEpisodeSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // Mixes a plain entry with a CompiledFragment block for PodcastEpisode, hence the wider CompiledSelection
        // element type.
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("isNew", BooleanType.Companion.getBooleanType()).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(EpisodeAliasFields.INSTANCE.getSelections()).build()});
    }

    /**
     * Because the element type is CompiledSelection, callers receive both the plain fields and the
     * type-conditioned block in one list.
     */
    public final List<CompiledSelection> getFields() {
        return fields;
    }
}

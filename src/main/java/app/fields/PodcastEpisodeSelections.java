package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.StringType;

public final class PodcastEpisodeSelections {
    public static final PodcastEpisodeSelections instance = new PodcastEpisodeSelections();
    private static final List<f9.t_2> fields;
    public static final int version = 8;

    private PodcastEpisodeSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // Mixes a plain entry with an f9.o_2 block for PodcastEpisode, hence the wider f9.t_2
        // element type.
        fields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(companion.getType())).c(), new f9.n_2.a_2("isNew", BooleanType.Companion.getBooleanType()).c(), new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(EpisodeAliasFields.INSTANCE.getSelections()).a()});
    }

    public final List<f9.t_2> getFields() {
        return fields;
    }
}

/*
 * Builds Apollo's compiled selection tree for listing the participants of one podcast episode. The
 * root podcastEpisodeById, aliased to result and non-null, takes episodeId and podcastId from
 * operation variables and selects participants; each participant yields its id and a user whose
 * fields come from the shared UserFields selections. The static lists are composed bottom-up, each
 * referencing the one declared before it, so their declaration order must be kept, or a list would
 * read a field that is still null during class initialisation.
 */
package app.graphql.comments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.fields.UserFields;

import app.model3.IdType;
import app.model3.ParticipantSchema;
import app.model3.PodcastEpisodeType;
import app.model3.StringType;
import app.model3.User;

public final class PodcastEpisodeParticipantsQuery {
    @NotNull
    public static final app.graphql.comments.PodcastEpisodeParticipantsQuery INSTANCE = new app.graphql.comments.PodcastEpisodeParticipantsQuery();
    public static final int PAGE_SIZE = 8;
    /**
     * Pairs a non-null __typename with the User fragment, so the user object carries exactly the
     * UserFields selections.
     */
    private static final List userFragmentFields = CollectionsKt.listOf(new CompiledSelection[]{
            (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(),
            (new CompiledFragment.Builder("User", CollectionsKt.listOf("User"))).selections(UserFields.INSTANCE.getSelections()).build()
    });
    /**
     * id is a non-null ID and user a non-null User whose subfields are userFragmentFields.
     */
    private static final List participantFields = CollectionsKt.listOf(new CompiledField[]{
            (new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(),
            (new CompiledField.Builder("user", new CompiledNotNullType(User.Companion.getUser()))).selections(userFragmentFields).build()
    });
    /**
     * The type nests CompiledNotNullType/CompiledListType wrappers three deep around ParticipantSchema; the nested fields come from
     * participantFields.
     */
    private static final List participantsQueryFields = CollectionsKt.listOf(
            (new CompiledField.Builder(
                    "participants",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantSchema.Companion.getSchema())))
            ))
                    .selections(participantFields).build()
    );
    /**
     * Unlike the comment queries, the root type is wrapped as non-null and takes only two
     * arguments, with no cursor or limit, so the participants come back as one list.
     */
    private static final List query = CollectionsKt.listOf(
            ((new CompiledField.Builder("podcastEpisodeById", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).alias("result"))
                    .arguments(
                            CollectionsKt.listOf(new CompiledArgument[]{
                                    (new CompiledArgument.Builder(
                                            "episodeId",
                                            new CompiledVariable("episodeId")
                                    )).build(),
                                    (new CompiledArgument.Builder(
                                            "podcastId",
                                            new CompiledVariable("podcastId")
                                    )).build()
                            })
                    ).selections(participantsQueryFields).build()
    );

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private PodcastEpisodeParticipantsQuery() {
    }

    public final List<CompiledSelection> getQuery() {
        return query;
    }
}

/*
 * Holds the compiled Apollo selection tree for fetching one page of comments on a podcast episode,
 * matching the audiobook comments query except for the root field commentsByPodcastEpisodeId. The
 * root is aliased to result and binds cursor, direction, id and limit to operation variables of
 * the same names, so a request lacking any of them cannot satisfy these references. The page
 * selects a non-null __typename plus the shared CommentPage page and list fragments. Everything is
 * built once when the class loads.
 */
package app.graphql.comments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.fields.CommentsListSelections;
import app.fields.CommentsPageSelections;

import app.model3.CommentPageType;
import app.model3.StringType;

public final class PodcastEpisodeCommentsQuery {
    @NotNull
    public static final PodcastEpisodeCommentsQuery INSTANCE = new PodcastEpisodeCommentsQuery();
    public static final int PAGE_SIZE = 8;
    /**
     * Must be initialised before query, which reads it; declaration order provides this.
     */
    private static final List commentPageFields = CollectionsKt.listOf(new CompiledSelection[]{
            (new CompiledField.Builder("__typename", new CompiledNotNullType(
                    StringType.Companion.getType()
            ))).build(),
            (new CompiledFragment.Builder("CommentPage", CollectionsKt.listOf(
                    "CommentPage"
            ))).selections(CommentsPageSelections.instance.getCommentsPageFields()).build(),
            (new CompiledFragment.Builder("CommentPage", CollectionsKt.listOf(
                    "CommentPage"
            ))).selections(CommentsListSelections.instance.getCommentsFields()).build()
    });
    /**
     * CommentPageType is used without a non-null wrapper, so an episode with no comment page may
     * come back as a null result.
     */
    private static final List query = CollectionsKt.listOf(
            ((new CompiledField.Builder(
                    "commentsByPodcastEpisodeId",
                    CommentPageType.Companion.getType()
            )).alias("result"))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument[]{
                                    (new CompiledArgument.Builder(
                                            "cursor",
                                            new CompiledVariable("cursor")
                                    )).build(),
                                    (new CompiledArgument.Builder(
                                            "direction",
                                            new CompiledVariable("direction")
                                    )).build(),
                                    (new CompiledArgument.Builder(
                                            "id",
                                            new CompiledVariable("id")
                                    )).build(),
                                    (new CompiledArgument.Builder(
                                            "limit",
                                            new CompiledVariable("limit")
                                    )).build()
                            }
                    ))
                    .selections(commentPageFields).build()
    );

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private PodcastEpisodeCommentsQuery() {
    }

    /**
     * Hands back the shared list built at class load, not a copy.
     */
    public final List<CompiledSelection> getQuery() {
        return query;
    }
}

/*
 * Defines the compiled GraphQL selection tree for the playerQueue query, assembled bottom-up in
 * the static block so each list exists before the field that nests it. The root takes limit,
 * offset and type variables and selects queue metadata, items and strategies. Items resolve
 * through a union into podcast episode or audiobook fragments, and strategies carry a name plus an
 * optional intro with stream media. Fragment contents come from shared field sets, and getFields
 * returns only the root list.
 */
package app.queue3;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.AudiobookSelections;
import app.fields.EpisodeAliasFields;
import app.fields.MediaFields;

import app.model3.FloatType;
import app.model3.IdType;
import app.model3.PlayerQueue;
import app.model3.PlayerQueueItem;
import app.model3.PlayerQueueStrategy;
import app.model3.PlayerQueueStrategyDalnoTia;
import app.model3.QueueItemUnion;
import app.model3.QueueType;
import app.model3.StreamMediaSchema;
import app.model3.StringType;

public final class PlayerQueueQuery {
    public static final int SCHEMA_VERSION = 8;

    public static final PlayerQueueQuery INSTANCE = new PlayerQueueQuery();

    private static final List audiobookTypeFields;

    private static final List introStrategyFields;

    private static final List itemTypeFields;

    private static final List playerQueueFields;

    private static final List playerQueueItemFields;

    private static final List podcastEpisodeTypeFields;

    private static final List queueItemFields;

    private static final List streamMediaFields;

    private static final List streamMediaItemFields;

    static {
        // Podcast-episode branch: __typename plus a PodcastEpisode fragment over the shared
        // episode alias fields.
        List listE = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(EpisodeAliasFields.INSTANCE.getSelections()).build()});
        podcastEpisodeTypeFields = listE;
        // Audiobook branch, built the same way from the shared audiobook fields.
        List listE2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).selections(AudiobookSelections.instance.getAudiobookFields()).build()});
        audiobookTypeFields = listE2;
        // Union selection for a queue item: __typename, then PodcastEpisode and Audiobook
        // fragments that each nest a branch list above, so __typename is requested at both levels.
        // Each fragment's type condition decides whether it applies to a given item.
        itemTypeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(listE).build(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).selections(listE2).build()});
        // Queue item fields: non-null id and float position, plus origin and item. Origin and item
        // may come back null because their types are not wrapped in CompiledNotNullType.
        List listE3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("position", new CompiledNotNullType(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("origin", StringType.Companion.getType()).build(), new CompiledField.Builder("item", QueueItemUnion.Companion.getQueueItemUnion()).selections(itemTypeFields).build()});
        queueItemFields = listE3;
        // Stream media selection: __typename plus a StreamMedia fragment over the shared media
        // fields.
        List listE4 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("StreamMedia", CollectionsKt.listOf("StreamMedia")).selections(MediaFields.INSTANCE.getMediaFields()).build()});
        streamMediaFields = listE4;
        // Wraps that selection in a non-null streamMedia field, the only field requested on the
        // intro object.
        List listE5 = CollectionsKt.listOf(new CompiledField.Builder("streamMedia", new CompiledNotNullType(StreamMediaSchema.Companion.getSchema())).selections(listE4).build());
        streamMediaItemFields = listE5;
        // Strategy fields: a non-null name and a nullable intro whose selection is the streamMedia
        // field.
        List listE6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("intro", PlayerQueueStrategyDalnoTia.Companion.getPlayerQueueStrategyDalnoTia()).selections(listE5).build()});
        introStrategyFields = listE6;
        // Queue fields: id, lastUpdatedOn and type as non-null scalars, then items and strategies.
        // Each of those is a non-null list of non-null objects, so an empty list is valid but a
        // null entry is not.
        playerQueueItemFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("lastUpdatedOn", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("type", new CompiledNotNullType(QueueType.Companion.getType())).build(), new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlayerQueueItem.Companion.getSchema())))).selections(listE3).build(), new CompiledField.Builder("strategies", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlayerQueueStrategy.Companion.getPlayerQueueStrategy())))).selections(listE6).build()});
        // Root field: a non-null PlayerQueue with limit, offset and type arguments bound to
        // same-named variables. It is built last because it nests every list above.
        playerQueueFields = CollectionsKt.listOf(new CompiledField.Builder("playerQueue", new CompiledNotNullType(PlayerQueue.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("limit", new CompiledVariable("limit")).build(), new CompiledArgument.Builder("offset", new CompiledVariable("offset")).build(), new CompiledArgument.Builder("type", new CompiledVariable("type")).build()})).selections(playerQueueItemFields).build());
    }

    private PlayerQueueQuery() {
    }

    /**
     * Returns the root list; the intermediate lists are reachable only by walking its selections.
     */
    public final List<CompiledSelection> getFields() {
        return playerQueueFields;
    }
}

package app.queue3;

import f9.CompiledArgument;
import f9.CompiledField;
import f9.CompiledFragment;
import f9.CompiledGraphQL;
import f9.CompiledSelection;
import f9.CompiledVariable;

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
        // Lists are built bottom-up, and each must exist before the list that nests it, so the
        // order of this block matters. __typename sits beside each fragment so the returned member
        // type can be told apart.
        List listE = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(EpisodeAliasFields.INSTANCE.getSelections()).a()});
        podcastEpisodeTypeFields = listE;
        List listE2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).b(AudiobookSelections.instance.getAudiobookFields()).a()});
        audiobookTypeFields = listE2;
        // The item union selects both fragments. Each wraps a per-type list from above, so the
        // episode and audiobook fields nest one fragment deeper.
        itemTypeFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(listE).a(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).b(listE2).a()});
        // Every queue item carries id, position and origin, plus its item resolved through the
        // union selection above.
        List listE3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL.b(IdType.Companion.getIdType())).c(), new CompiledField.Builder("position", CompiledGraphQL.b(FloatType.Companion.getFloatType())).c(), new CompiledField.Builder("origin", StringType.Companion.getType()).c(), new CompiledField.Builder("item", QueueItemUnion.Companion.getQueueItemUnion()).e(itemTypeFields).c()});
        queueItemFields = listE3;
        List listE4 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledFragment.Builder("StreamMedia", CollectionsKt.listOf("StreamMedia")).b(MediaFields.instance.getMediaFields()).a()});
        streamMediaFields = listE4;
        // Stream media is reached only through a strategy's intro, never through the queue items.
        List listE5 = CollectionsKt.listOf(new CompiledField.Builder("streamMedia", CompiledGraphQL.b(StreamMediaSchema.Companion.getSchema())).e(listE4).c());
        streamMediaItemFields = listE5;
        // Each strategy selects its name plus an intro whose selection is the stream media list.
        List listE6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledField.Builder("intro", PlayerQueueStrategyDalnoTia.Companion.getPlayerQueueStrategyDalnoTia()).e(listE5).c()});
        introStrategyFields = listE6;
        // Queue shape: id, lastUpdatedOn and type, then items and strategies, each a list using
        // the selections built above.
        playerQueueItemFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL.b(IdType.Companion.getIdType())).c(), new CompiledField.Builder("lastUpdatedOn", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledField.Builder("type", CompiledGraphQL.b(QueueType.Companion.getType())).c(), new CompiledField.Builder("items", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PlayerQueueItem.Companion.getSchema())))).e(listE3).c(), new CompiledField.Builder("strategies", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(PlayerQueueStrategy.Companion.getPlayerQueueStrategy())))).e(listE6).c()});
        // Root field whose limit, offset and type each read the variable with the same name;
        // getFields returns this list.
        playerQueueFields = CollectionsKt.listOf(new CompiledField.Builder("playerQueue", CompiledGraphQL.b(PlayerQueue.Companion.getSchema())).b(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("limit", new CompiledVariable("limit")).a(), new CompiledArgument.Builder("offset", new CompiledVariable("offset")).a(), new CompiledArgument.Builder("type", new CompiledVariable("type")).a()})).e(playerQueueItemFields).c());
    }

    private PlayerQueueQuery() {
    }

    public final List getFields() {
        return playerQueueFields;
    }
}

package graphql;

import f9.CompiledArgument;
import f9.CompiledField;
import f9.CompiledField.Builder;
import f9.CompiledFragment;
import f9.CompiledGraphQL;
import f9.CompiledSelection;
import f9.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.ArticleSegmentFields;
import app.fields.CardFields;
import app.fields.EpisodeFields;
import app.fields.PodcastFields;

import app.model3.CardsUnionType;
import app.model3.PersonalisedDiscoveryResponse;
import app.model3.PodcastEpisodeImageType;
import app.model3.PodcastEpisodeType;
import app.model3.PodcastType;
import app.model3.Promotion;
import app.model3.RecallType;
import app.model3.RecallUnionType;
import app.model3.StringType;

/**
 * Field selections for the discovery query, built once at class load and shared. getSelections
 * returns the three root fields promotionByRegion, recall and personalisedDiscovery.
 */
public final class DiscoverySelections {
   public static final DiscoverySelections INSTANCE = new DiscoverySelections();
   private static final List<CompiledSelection> cardsFields;
   private static final List<CompiledSelection> episodeFields;
   private static final List<CompiledField> episodeImageFields;
   private static final List<CompiledField> episodeMainColorFields;
   private static final List<CompiledField> itemsFields;
   private static final List<CompiledSelection> newEpisodeForYouFields;
   private static final List<CompiledSelection> newsEpisodeFields;
   private static final List<CompiledSelection> personalisedCardFields;
   private static final List<CompiledField> personalisedDiscoveryFields;
   private static final List<CompiledField> podcastDetailsFields;
   private static final List<CompiledField> podcastEpisodeFields;
   private static final List<CompiledSelection> podcastFields;
   private static final List<CompiledField> podcastImageFields;
   private static final List<CompiledField> rootSelections;
   public static final int VERSION = 8;

   static {
      // Each list is built from lists assigned above it, so these assignments must keep their
      // order. Reading a blank static final before it is assigned does not compile.
      StringType.Companion stringType = StringType.Companion;
      // __typename is selected beside each fragment so the client can tell which fragment an
      // object matched. The Podcast fragment reuses the PodcastFields selections.
      podcastFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", CompiledGraphQL.b(stringType.getType()))).c(), (new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast"))).b(PodcastFields.INSTANCE.getSelections()).a()});
      podcastDetailsFields = CollectionsKt.listOf(new CompiledField[]{(new Builder("title", CompiledGraphQL.b(stringType.getType()))).c(), (new Builder("description", CompiledGraphQL.b(stringType.getType()))).c(), (new Builder("bannerArtworkUrl", CompiledGraphQL.b(stringType.getType()))).c(), (new Builder("colorTheme", CompiledGraphQL.b(stringType.getType()))).c(), (new Builder("backgroundColor", CompiledGraphQL.b(stringType.getType()))).c(), (new Builder("podcast", PodcastType.Companion.getType())).e(podcastFields).c()});
      podcastImageFields = CollectionsKt.listOf((new Builder("mainColor", stringType.getType())).c());
      // image sits outside the PodcastEpisode fragment, so it is requested on the object whatever
      // fragment matches.
      episodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", CompiledGraphQL.b(stringType.getType()))).c(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(EpisodeFields.INSTANCE.getSelections()).a(), (new Builder("image", CompiledGraphQL.b(PodcastEpisodeImageType.Companion.getType()))).e(podcastImageFields).c()});
      podcastEpisodeFields = CollectionsKt.listOf((new Builder("podcastEpisode", CompiledGraphQL.b(PodcastEpisodeType.Companion.getType()))).e(episodeFields).c());
      // Same shape as podcastImageFields but kept as its own list, used for the news episode
      // image.
      episodeMainColorFields = CollectionsKt.listOf((new Builder("mainColor", stringType.getType())).c());
      episodeImageFields = CollectionsKt.listOf((new Builder("image", CompiledGraphQL.b(PodcastEpisodeImageType.Companion.getType()))).e(episodeMainColorFields).c());
      newsEpisodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", CompiledGraphQL.b(stringType.getType()))).c(), (new CompiledFragment.Builder("NewsEpisode", CollectionsKt.listOf("NewsEpisode"))).b(ArticleSegmentFields.INSTANCE.getSelections()).a(), (new Builder("episode", PodcastEpisodeType.Companion.getType())).e(episodeImageFields).c()});
      // Recall items are a union: each item is matched against NewEpisodeForYou and NewsEpisode,
      // and each of these has its own nested selection.
      newEpisodeForYouFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", CompiledGraphQL.b(stringType.getType()))).c(), (new CompiledFragment.Builder("NewEpisodeForYou", CollectionsKt.listOf("NewEpisodeForYou"))).b(podcastEpisodeFields).a(), (new CompiledFragment.Builder("NewsEpisode", CollectionsKt.listOf("NewsEpisode"))).b(newsEpisodeFields).a()});
      itemsFields = CollectionsKt.listOf((new Builder("items", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(RecallUnionType.Companion.getType()))))).e(newEpisodeForYouFields).c());
      personalisedCardFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", CompiledGraphQL.b(stringType.getType()))).c(), (new CompiledFragment.Builder("PersonalisedDiscoveryContentCard", CollectionsKt.listOf("PersonalisedDiscoveryContentCard"))).b(CardFields.INSTANCE.getSelections()).a()});
      // Wraps personalisedCardFields in the same fragment type, so the card fragment applies at
      // two levels of nesting.
      cardsFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", CompiledGraphQL.b(stringType.getType()))).c(), (new CompiledFragment.Builder("PersonalisedDiscoveryContentCard", CollectionsKt.listOf("PersonalisedDiscoveryContentCard"))).b(personalisedCardFields).a()});
      personalisedDiscoveryFields = CollectionsKt.listOf(new CompiledField[]{(new Builder("nextCursor", stringType.getType())).c(), (new Builder("cards", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(CardsUnionType.Companion.getType()))))).e(cardsFields).c()});
      // Only personalisedDiscovery takes arguments. cursor and limit are bound to query variables
      // of those names, so the operation must declare both.
      rootSelections = CollectionsKt.listOf(new CompiledField[]{(new Builder("promotionByRegion", Promotion.Companion.getPromotion())).e(podcastDetailsFields).c(), (new Builder("recall", CompiledGraphQL.b(RecallType.Companion.getType()))).e(itemsFields).c(), (new Builder("personalisedDiscovery", CompiledGraphQL.b(PersonalisedDiscoveryResponse.Companion.getType()))).b(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("cursor", new CompiledVariable("cursor"))).a(), (new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).a()})).e(personalisedDiscoveryFields).c()});
   }

   private DiscoverySelections() {
   }

   public final List<CompiledField> getSelections() {
      return rootSelections;
   }
}

/*
 * Builds, once at class load, Apollo's compiled selection tree for a discovery query with three
 * root fields: a regional promotion, a recall list of new episodes, and a paged personalised
 * discovery feed. The static block assembles the tree bottom-up, with each list referencing child
 * lists built above it. Fragments from other field classes supply the shared podcast, episode,
 * article segment and card selections, and getSelections hands back the root list.
 */
package graphql;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledField.Builder;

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
import app.model3.PodcastSchemaType;
import app.model3.Promotion;
import app.model3.RecallType;
import app.model3.RecallUnionType;
import app.model3.StringType;

public final class DiscoverySelections {
   public static final DiscoverySelections INSTANCE = new DiscoverySelections();
   /**
    * Lists typed CompiledSelection mix __typename fields with fragment conditions for polymorphic
    * types; lists typed CompiledField hold only plain fields.
    */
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
      StringType.Companion stringType = StringType.Companion;
      // A field can only take a child list that is already built, so statements run leaf first;
      // moving one above a list it reads will not compile, because a blank final static cannot be
      // read before assignment.
      podcastFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast"))).selections(PodcastFields.INSTANCE.getSelections()).build()});
      // Promotion selections: five non-null strings plus a nullable podcast object resolved
      // through the Podcast fragment in podcastFields.
      podcastDetailsFields = CollectionsKt.listOf(new CompiledField[]{(new Builder("title", new CompiledNotNullType(stringType.getType()))).build(), (new Builder("description", new CompiledNotNullType(stringType.getType()))).build(), (new Builder("bannerArtworkUrl", new CompiledNotNullType(stringType.getType()))).build(), (new Builder("colorTheme", new CompiledNotNullType(stringType.getType()))).build(), (new Builder("backgroundColor", new CompiledNotNullType(stringType.getType()))).build(), (new Builder("podcast", PodcastSchemaType.Companion.getType())).selections(podcastFields).build()});
      // Nullable mainColor on a podcast episode's image.
      podcastImageFields = CollectionsKt.listOf((new Builder("mainColor", stringType.getType())).build());
      // Episode selections: __typename, the shared PodcastEpisode fragment, and a non-null image
      // narrowed to mainColor.
      episodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(EpisodeFields.INSTANCE.getSelections()).build(), (new Builder("image", new CompiledNotNullType(PodcastEpisodeImageType.Companion.getType()))).selections(podcastImageFields).build()});
      // Wraps episodeFields in a non-null podcastEpisode field, used by the NewEpisodeForYou
      // fragment.
      podcastEpisodeFields = CollectionsKt.listOf((new Builder("podcastEpisode", new CompiledNotNullType(PodcastEpisodeType.Companion.getType()))).selections(episodeFields).build());
      // Same single field as podcastImageFields, kept as a separate list for the news episode's
      // image.
      episodeMainColorFields = CollectionsKt.listOf((new Builder("mainColor", stringType.getType())).build());
      episodeImageFields = CollectionsKt.listOf((new Builder("image", new CompiledNotNullType(PodcastEpisodeImageType.Companion.getType()))).selections(episodeMainColorFields).build());
      // NewsEpisode selections: the shared article segment fragment and a nullable episode whose
      // non-null image yields mainColor.
      newsEpisodeFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("NewsEpisode", CollectionsKt.listOf("NewsEpisode"))).selections(ArticleSegmentFields.INSTANCE.getSelections()).build(), (new Builder("episode", PodcastEpisodeType.Companion.getType())).selections(episodeImageFields).build()});
      // Recall items are a union, so __typename plus one fragment per member type decides which
      // selections apply; the NewsEpisode branch nests newsEpisodeFields, which repeats its own
      // NewsEpisode fragment inside.
      newEpisodeForYouFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("NewEpisodeForYou", CollectionsKt.listOf("NewEpisodeForYou"))).selections(podcastEpisodeFields).build(), (new CompiledFragment.Builder("NewsEpisode", CollectionsKt.listOf("NewsEpisode"))).selections(newsEpisodeFields).build()});
      // items is typed [RecallUnion!]!, so neither the list nor its elements may be null.
      itemsFields = CollectionsKt.listOf((new Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(RecallUnionType.Companion.getType()))))).selections(newEpisodeForYouFields).build());
      personalisedCardFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PersonalisedDiscoveryContentCard", CollectionsKt.listOf("PersonalisedDiscoveryContentCard"))).selections(CardFields.INSTANCE.getSelections()).build()});
      // Cards repeat the PersonalisedDiscoveryContentCard condition twice, outer here and inner in
      // personalisedCardFields, where the shared card fragment is applied.
      cardsFields = CollectionsKt.listOf(new CompiledSelection[]{(new Builder("__typename", new CompiledNotNullType(stringType.getType()))).build(), (new CompiledFragment.Builder("PersonalisedDiscoveryContentCard", CollectionsKt.listOf("PersonalisedDiscoveryContentCard"))).selections(personalisedCardFields).build()});
      // nextCursor is a nullable string and cards a non-null list of non-null union values.
      personalisedDiscoveryFields = CollectionsKt.listOf(new CompiledField[]{(new Builder("nextCursor", stringType.getType())).build(), (new Builder("cards", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CardsUnionType.Companion.getType()))))).selections(cardsFields).build()});
      // personalisedDiscovery binds its cursor and limit arguments to variables of the same names,
      // so any operation using these selections has to define both; promotionByRegion is nullable,
      // while recall and personalisedDiscovery are not.
      rootSelections = CollectionsKt.listOf(new CompiledField[]{(new Builder("promotionByRegion", Promotion.Companion.getPromotion())).selections(podcastDetailsFields).build(), (new Builder("recall", new CompiledNotNullType(RecallType.Companion.getType()))).selections(itemsFields).build(), (new Builder("personalisedDiscovery", new CompiledNotNullType(PersonalisedDiscoveryResponse.Companion.getSchema()))).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("cursor", new CompiledVariable("cursor"))).build(), (new CompiledArgument.Builder("limit", new CompiledVariable("limit"))).build()})).selections(personalisedDiscoveryFields).build()});
   }

   private DiscoverySelections() {
   }

   /**
    * Returns the same list on every call; no copy is made.
    */
   public final List<CompiledField> getSelections() {
      return rootSelections;
   }
}

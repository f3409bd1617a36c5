/*
 * Builds the compiled selection tree for discoveryFeaturedCollection, a non-null list of non-null
 * featured collections taking the "itemLimit" variable. Each collection's items are a union, so
 * the tree selects __typename and then one fragment per member type. Podcasts give
 * images.coverImageUrl, audiobooks give coverImage.url and podcast episodes give imageUrl. The
 * static block builds the leaf lists first, combines them into the item fragments, wraps those in
 * the items field and finally in the root field stored in selections.
 */
package api.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookImage;
import app.model3.FeaturedCollection;
import app.model3.PlaylistItemUnion;
import app.model3.PodcastImages;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

public final class DiscoveryFeaturedSelections {
   @NotNull
   public static final DiscoveryFeaturedSelections INSTANCE;
   @NotNull
   public static final List<CompiledSelection> selections;
   public static final int $stable;

   private DiscoveryFeaturedSelections() {
   }

   static {
      INSTANCE = new DiscoveryFeaturedSelections();
      List podcastImageFields = CollectionsKt.listOf((new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(StringType.Companion.getType()))).build());
      List podcastFields = CollectionsKt.listOf((new CompiledField.Builder("images", new CompiledNotNullType(PodcastImages.Companion.getSchema()))).selections(podcastImageFields).build());
      List audiobookImageFields = CollectionsKt.listOf((new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType()))).build());
      List audiobookFields = CollectionsKt.listOf((new CompiledField.Builder("coverImage", new CompiledNotNullType(AudiobookImage.Companion.getSchema()))).selections(audiobookImageFields).build());
      List episodeFields = CollectionsKt.listOf((new CompiledField.Builder("imageUrl", new CompiledNotNullType(StringType.Companion.getType()))).build());
      // __typename comes first so that each union item can be matched to one of the three
      // fragments; an item whose type is not Podcast, Audiobook or PodcastEpisode matches none and
      // gets only __typename. Each fragment lists a single possible type, the same as its type
      // condition.
      List itemFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast"))).selections(podcastFields).build(), (new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook"))).selections(audiobookFields).build(), (new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).selections(episodeFields).build()});
      List collectionFields = CollectionsKt.listOf((new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaylistItemUnion.Companion.getPlaylistItemUnion()))))).selections(itemFields).build());
      // The argument value is read from the operation variable "itemLimit" when the operation
      // runs, and items is non-null at both the list and the entry level.
      selections = CollectionsKt.listOf((new CompiledField.Builder("discoveryFeaturedCollection", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FeaturedCollection.Companion.getFeaturedCollection()))))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("itemLimit", new CompiledVariable("itemLimit"))).build())).selections(collectionFields).build());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}

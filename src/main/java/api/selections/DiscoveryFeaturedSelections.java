package api.selections;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookImage;
import app.model3.FeaturedCollection;
import app.model3.PlaylistItemUnion;
import app.model3.PodcastImages;
import app.model3.StringType;

import org.jetbrains.annotations.NotNull;

/**
 * Each union member carries its cover image under a different path. For example, Podcast uses
 * images.coverImageUrl, Audiobook uses coverImage.url and PodcastEpisode uses imageUrl.
 */
public final class DiscoveryFeaturedSelections {
   @NotNull
   public static final DiscoveryFeaturedSelections INSTANCE;
   @NotNull
   private static final List selections;
   public static final int $stable;

   private DiscoveryFeaturedSelections() {
   }

   static {
      INSTANCE = new DiscoveryFeaturedSelections();
      // The image lists are built innermost first because each is nested into the next list down.
      List podcastImageFields = CollectionsKt.listOf((new f9.n_2.a_2("coverImageUrl", f9.p_2.b(StringType.Companion.getType()))).c());
      List podcastFields = CollectionsKt.listOf((new f9.n_2.a_2("images", f9.p_2.b(PodcastImages.Companion.getSchema()))).e(podcastImageFields).c());
      List audiobookImageFields = CollectionsKt.listOf((new f9.n_2.a_2("url", f9.p_2.b(StringType.Companion.getType()))).c());
      List audiobookFields = CollectionsKt.listOf((new f9.n_2.a_2("coverImage", f9.p_2.b(AudiobookImage.Companion.getSchema()))).e(audiobookImageFields).c());
      List episodeFields = CollectionsKt.listOf((new f9.n_2.a_2("imageUrl", f9.p_2.b(StringType.Companion.getType()))).c());
      // "__typename" comes first, followed by one branch per union member. A member left out of
      // this list gets only "__typename" here.
      List itemFields = CollectionsKt.listOf(new f9.t_2[]{(new f9.n_2.a_2("__typename", f9.p_2.b(StringType.Companion.getType()))).c(), (new f9.o_2.a_2("Podcast", CollectionsKt.listOf("Podcast"))).b(podcastFields).a(), (new f9.o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook"))).b(audiobookFields).a(), (new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode"))).b(episodeFields).a()});
      List collectionFields = CollectionsKt.listOf((new f9.n_2.a_2("items", f9.p_2.b(f9.p_2.a(f9.p_2.b(PlaylistItemUnion.Companion.getPlaylistItemUnion()))))).e(itemFields).c());
      // "itemLimit" is the only argument, and it is passed by the same name.
      selections = CollectionsKt.listOf((new f9.n_2.a_2("discoveryFeaturedCollection", f9.p_2.b(f9.p_2.a(f9.p_2.b(FeaturedCollection.Companion.getFeaturedCollection()))))).b(CollectionsKt.listOf((new f9.m_2.a_2("itemLimit", new f9.v_2("itemLimit"))).a())).e(collectionFields).c());
   }

   @NotNull
   public final List getSelections() {
      return selections;
   }

   static {
      $stable = 8;
   }
}

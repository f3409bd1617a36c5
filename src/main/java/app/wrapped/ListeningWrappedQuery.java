/*
 * Compiled GraphQL selection tree in Apollo's compiled form for a yearly listening recap query.
 * The root field userReflect is a non-null list of non-null union members. Each member selects
 * __typename and then one inline fragment per possible type: podcast and audiobook listening time,
 * top podcasts, finished audiobooks, a top-listener achievement, a creator greeting and an outro.
 * Leaf lists are built first and nested into their parents, ending at rootSelections, which
 * getRootSelections returns.
 */
package app.wrapped;

import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookImage;
import app.model3.AudiobookSchema;
import app.model3.FavouritePodcast;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.PodcastSchemaType;
import app.model3.ReflectUnionSchema;
import app.model3.StringType;

public final class ListeningWrappedQuery {
   public static final ListeningWrappedQuery INSTANCE = new ListeningWrappedQuery();
   /**
    * The two listening-time fragments each get their own list with the same single non-null float
    * field, totalTimeInMinutes; these initializers run before the static block, so both lists
    * exist when wrappedSelections refers to them.
    */
   private static final List yearlyPodcastTimeSelections = CollectionsKt.listOf(new CompiledField.Builder("totalTimeInMinutes", new CompiledNotNullType(FloatType.Companion.getFloatType())).build());
   private static final List yearlyAudiobookTimeSelections = CollectionsKt.listOf(new CompiledField.Builder("totalTimeInMinutes", new CompiledNotNullType(FloatType.Companion.getFloatType())).build());
   private static final List podcastSelections;
   private static final List favouritePodcastsSelections;
   private static final List topPodcastsSelections;
   private static final List urlSelections;
   private static final List audiobookCoverSelections;
   private static final List finishedAudiobooksSelections;
   private static final List podcastTitleSelections;
   private static final List topListenerSelections;
   private static final List creatorGreetingSelections;
   private static final List outroSelections;
   private static final List wrappedSelections;
   private static final List rootSelections;
   public static final int SCHEMA_VERSION;

   static {
      // Podcast fields selected under each favourite entry: non-null id, title and cover image
      // URL.
      podcastSelections = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(),
         new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(StringType.Companion.getType())).build()
      });
      // Each favourite entry pairs the nested podcast selection with the hours listened, as a
      // non-null float.
      favouritePodcastsSelections = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("podcast", new CompiledNotNullType(PodcastSchemaType.Companion.getType())).selections(podcastSelections).build(),
         new CompiledField.Builder("listeningTimeInHours", new CompiledNotNullType(FloatType.Companion.getFloatType())).build()
      });
      // TopPodcasts fragment body: the list and each of its elements are declared non-null.
      topPodcastsSelections = CollectionsKt.listOf(
         new CompiledField.Builder("favouritePodcasts", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FavouritePodcast.Companion.getSchema())))).selections(favouritePodcastsSelections).build()
      );
      // Image object selection, holding only the non-null url string.
      urlSelections = CollectionsKt.listOf(new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType())).build());
      // Each audiobook is selected by id plus its cover image, narrowed to the url field.
      audiobookCoverSelections = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(),
         new CompiledField.Builder("coverImage", new CompiledNotNullType(AudiobookImage.Companion.getSchema())).selections(urlSelections).build()
      });
      // FinishedAudiobooks fragment body: a non-null list of non-null audiobooks using the
      // selection above.
      finishedAudiobooksSelections = CollectionsKt.listOf(
         new CompiledField.Builder("audiobooks", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AudiobookSchema.Companion.getSchema())))).selections(audiobookCoverSelections).build()
      );
      // Lighter podcast selection without the id, used only under the top-listener achievement.
      podcastTitleSelections = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(StringType.Companion.getType())).build()
      });
      // TopListenerAchievement selects the listener's top percentage as a float together with that
      // podcast's title and cover.
      topListenerSelections = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("listenerTopPercentage", new CompiledNotNullType(FloatType.Companion.getFloatType())).build(),
         new CompiledField.Builder("podcast", new CompiledNotNullType(PodcastSchemaType.Companion.getType())).selections(podcastTitleSelections).build()
      });
      // CreatorGreeting selects an integer duration plus video and image URLs, all non-null.
      creatorGreetingSelections = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getIntType())).build(),
         new CompiledField.Builder("videoUrl", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledField.Builder("imageUrl", new CompiledNotNullType(StringType.Companion.getType())).build()
      });
      // Outro selects only the referral link.
      outroSelections = CollectionsKt.listOf(new CompiledField.Builder("referralLink", new CompiledNotNullType(StringType.Companion.getType())).build());
      // __typename comes first so a response parser can tell which of the seven inline fragments
      // applies to each union member; each fragment names its own type as its only possible type.
      wrappedSelections = CollectionsKt.listOf(new CompiledSelection[]{
         new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
         new CompiledFragment.Builder("YearlyPodcastListeningTime", CollectionsKt.listOf("YearlyPodcastListeningTime")).selections(yearlyPodcastTimeSelections).build(),
         new CompiledFragment.Builder("YearlyAudiobookListeningTime", CollectionsKt.listOf("YearlyAudiobookListeningTime")).selections(yearlyAudiobookTimeSelections).build(),
         new CompiledFragment.Builder("TopPodcasts", CollectionsKt.listOf("TopPodcasts")).selections(topPodcastsSelections).build(),
         new CompiledFragment.Builder("FinishedAudiobooks", CollectionsKt.listOf("FinishedAudiobooks")).selections(finishedAudiobooksSelections).build(),
         new CompiledFragment.Builder("TopListenerAchievement", CollectionsKt.listOf("TopListenerAchievement")).selections(topListenerSelections).build(),
         new CompiledFragment.Builder("CreatorGreeting", CollectionsKt.listOf("CreatorGreeting")).selections(creatorGreetingSelections).build(),
         new CompiledFragment.Builder("Outro", CollectionsKt.listOf("Outro")).selections(outroSelections).build()
      });
      // Built last, after every child list it nests has been assigned; the root field wraps the
      // union list and carries the whole fragment set beneath it.
      rootSelections = CollectionsKt.listOf(
         new CompiledField.Builder("userReflect", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ReflectUnionSchema.Companion.getSchema())))).selections(wrappedSelections).build()
      );
      SCHEMA_VERSION = 8;
   }

   private ListeningWrappedQuery() {
   }

   /**
    * Returns the same shared root list on every call; nothing here builds a new tree per request.
    */
   public final List<CompiledSelection> getRootSelections() {
      return rootSelections;
   }
}

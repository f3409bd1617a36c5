package app.wrapped;

import graphql.GraphQLFragment;
import graphql.GraphQLNonNull;
import graphql.GraphQLSelection;
import graphql.ResponseField;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookImage;
import app.model3.AudiobookSchema;
import app.model3.FavouritePodcast;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.PodcastType2;
import app.model3.ReflectUnionSchema;
import app.model3.StringType;

/**
 * Holds the selection tree for one query, built once at class load; getRootSelections returns the
 * same shared list on every call.
 */
public final class ListeningWrappedQuery {
   public static final ListeningWrappedQuery INSTANCE = new ListeningWrappedQuery();
   /**
    * The podcast and audiobook time fragments select the same non-null field but keep separate
    * lists, so either can change alone.
    */
   private static final List yearlyPodcastTimeSelections = CollectionsKt.listOf(new ResponseField.Builder("totalTimeInMinutes", GraphQLNonNull.notNull(FloatType.Companion.getFloatType())).build());
   private static final List yearlyAudiobookTimeSelections = CollectionsKt.listOf(new ResponseField.Builder("totalTimeInMinutes", GraphQLNonNull.notNull(FloatType.Companion.getFloatType())).build());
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
      // Children are built before the parents that reference them; moving a parent earlier would
      // hand null to selections() because that static field is not yet set.
      podcastSelections = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("id", GraphQLNonNull.notNull(IdType.Companion.getIdType())).build(),
         new ResponseField.Builder("title", GraphQLNonNull.notNull(StringType.Companion.getType())).build(),
         new ResponseField.Builder("coverImageUrl", GraphQLNonNull.notNull(StringType.Companion.getType())).build()
      });
      favouritePodcastsSelections = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("podcast", GraphQLNonNull.notNull(PodcastType2.Companion.getType())).selections(podcastSelections).build(),
         new ResponseField.Builder("listeningTimeInHours", GraphQLNonNull.notNull(FloatType.Companion.getFloatType())).build()
      });
      // Non-null list of non-null items: a missing list or a null entry in the response does not
      // fit this shape.
      topPodcastsSelections = CollectionsKt.listOf(
         new ResponseField.Builder("favouritePodcasts", GraphQLNonNull.notNull(GraphQLNonNull.list(GraphQLNonNull.notNull(FavouritePodcast.Companion.getSchema())))).selections(favouritePodcastsSelections).build()
      );
      urlSelections = CollectionsKt.listOf(new ResponseField.Builder("url", GraphQLNonNull.notNull(StringType.Companion.getType())).build());
      audiobookCoverSelections = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("id", GraphQLNonNull.notNull(IdType.Companion.getIdType())).build(),
         new ResponseField.Builder("coverImage", GraphQLNonNull.notNull(AudiobookImage.Companion.getSchema())).selections(urlSelections).build()
      });
      finishedAudiobooksSelections = CollectionsKt.listOf(
         new ResponseField.Builder("audiobooks", GraphQLNonNull.notNull(GraphQLNonNull.list(GraphQLNonNull.notNull(AudiobookSchema.Companion.getSchema())))).selections(audiobookCoverSelections).build()
      );
      podcastTitleSelections = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("title", GraphQLNonNull.notNull(StringType.Companion.getType())).build(),
         new ResponseField.Builder("coverImageUrl", GraphQLNonNull.notNull(StringType.Companion.getType())).build()
      });
      topListenerSelections = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("listenerTopPercentage", GraphQLNonNull.notNull(FloatType.Companion.getFloatType())).build(),
         new ResponseField.Builder("podcast", GraphQLNonNull.notNull(PodcastType2.Companion.getType())).selections(podcastTitleSelections).build()
      });
      creatorGreetingSelections = CollectionsKt.listOf(new ResponseField[]{
         new ResponseField.Builder("duration", GraphQLNonNull.notNull(IntType.Companion.getIntType())).build(),
         new ResponseField.Builder("videoUrl", GraphQLNonNull.notNull(StringType.Companion.getType())).build(),
         new ResponseField.Builder("imageUrl", GraphQLNonNull.notNull(StringType.Companion.getType())).build()
      });
      outroSelections = CollectionsKt.listOf(new ResponseField.Builder("referralLink", GraphQLNonNull.notNull(StringType.Companion.getType())).build());
      // __typename comes first so each union item can be matched to one of the fragments, each
      // conditioned on the single type of the same name.
      wrappedSelections = CollectionsKt.listOf(new GraphQLSelection[]{
         new ResponseField.Builder("__typename", GraphQLNonNull.notNull(StringType.Companion.getType())).build(),
         new GraphQLFragment.Builder("YearlyPodcastListeningTime", CollectionsKt.listOf("YearlyPodcastListeningTime")).selections(yearlyPodcastTimeSelections).build(),
         new GraphQLFragment.Builder("YearlyAudiobookListeningTime", CollectionsKt.listOf("YearlyAudiobookListeningTime")).selections(yearlyAudiobookTimeSelections).build(),
         new GraphQLFragment.Builder("TopPodcasts", CollectionsKt.listOf("TopPodcasts")).selections(topPodcastsSelections).build(),
         new GraphQLFragment.Builder("FinishedAudiobooks", CollectionsKt.listOf("FinishedAudiobooks")).selections(finishedAudiobooksSelections).build(),
         new GraphQLFragment.Builder("TopListenerAchievement", CollectionsKt.listOf("TopListenerAchievement")).selections(topListenerSelections).build(),
         new GraphQLFragment.Builder("CreatorGreeting", CollectionsKt.listOf("CreatorGreeting")).selections(creatorGreetingSelections).build(),
         new GraphQLFragment.Builder("Outro", CollectionsKt.listOf("Outro")).selections(outroSelections).build()
      });
      // The root is a non-null list of union members from userReflect; every member is read
      // through the fragments above.
      rootSelections = CollectionsKt.listOf(
         new ResponseField.Builder("userReflect", GraphQLNonNull.notNull(GraphQLNonNull.list(GraphQLNonNull.notNull(ReflectUnionSchema.Companion.getSchema())))).selections(wrappedSelections).build()
      );
      // Set here rather than at declaration, so it is not a compile-time constant and callers read
      // it at run time instead of inlining it.
      SCHEMA_VERSION = 8;
   }

   private ListeningWrappedQuery() {
   }

   public final List getRootSelections() {
      return rootSelections;
   }
}

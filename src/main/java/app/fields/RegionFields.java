package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.ContentAccessLevel;
import app.model3.FloatType;
import app.model3.RegionConfigSchema;
import app.model3.StringType;
import graphql.GraphQLNonNull;
import graphql.ResponseField;

/**
 * Holds the region metadata field selections, assigned once when the class loads.
 */
public final class RegionFields {
   public static final RegionFields INSTANCE = new RegionFields();
   private static final List settingsFields;
   private static final List regionMetadataFields;
   public static final int schemaVersion;

   private RegionFields() {
   }

   public final List getRegionMetadataFields() {
      return regionMetadataFields;
   }

   static {
      // Only the two suggestion playlist ids are nullable. Every other setting, including the two
      // float values, is declared non-null.
      settingsFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("exclusiveShows", GraphQLNonNull.nonNull(FloatType.Companion.getFloatType()))).build(), (new ResponseField.Builder("region", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("isPremiumEnabled", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("isPremiumPlusEnabled", GraphQLNonNull.nonNull(BooleanType.Companion.getBooleanType()))).build(), (new ResponseField.Builder("suggestionPodcastsPlaylistId", StringType.Companion.getType())).build(), (new ResponseField.Builder("suggestionAudiobooksPlaylistId", StringType.Companion.getType())).build(), (new ResponseField.Builder("audiobooksAccessLevel", GraphQLNonNull.nonNull(ContentAccessLevel.Companion.getSchema()))).build(), (new ResponseField.Builder("premiumListenLimit", GraphQLNonNull.nonNull(FloatType.Companion.getFloatType()))).build()});
      // settingsFields must already be assigned, because it becomes the selections of
      // regionMetadata.
      regionMetadataFields = CollectionsKt.listOf((new ResponseField.Builder("regionMetadata", GraphQLNonNull.nonNull(RegionConfigSchema.Companion.getSchema()))).selections(settingsFields).build());
      // Matches the schemaVersion of the other field classes.
      schemaVersion = 8;
   }
}

/*
 * Describes the region metadata selection: a single non-null regionMetadata object whose
 * sub-selection is the settings list. The settings list is built first in the static block because
 * the outer field embeds it. UserFields2 pulls the result in through getRegionMetadataFields.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.ContentAccessLevel;
import app.model3.FloatType;
import app.model3.RegionConfigSchema;
import app.model3.StringType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;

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
      // Holds eight settings fields. Only the two suggestion playlist ids are nullable; every
      // other field is wrapped in CompiledNotNullType.
      settingsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("exclusiveShows", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("region", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("isPremiumEnabled", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("isPremiumPlusEnabled", new CompiledNotNullType(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("suggestionPodcastsPlaylistId", StringType.Companion.getType())).build(), (new CompiledField.Builder("suggestionAudiobooksPlaylistId", StringType.Companion.getType())).build(), (new CompiledField.Builder("audiobooksAccessLevel", new CompiledNotNullType(ContentAccessLevel.Companion.getSchema()))).build(), (new CompiledField.Builder("premiumListenLimit", new CompiledNotNullType(FloatType.Companion.getFloatType()))).build()});
      // This is a one-element list, so callers get a selection set whose only top-level entry is
      // regionMetadata.
      regionMetadataFields = CollectionsKt.listOf((new CompiledField.Builder("regionMetadata", new CompiledNotNullType(RegionConfigSchema.Companion.getSchema()))).selections(settingsFields).build());
      schemaVersion = 8;
   }
}

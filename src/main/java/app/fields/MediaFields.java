package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.IntType;
import app.model3.StreamMediaType;
import app.model3.StringType;
import graphql.GraphQLNonNull;
import graphql.ResponseField;

/**
 * Holds the field selections for one media item, built once at class load.
 */
public final class MediaFields {
   public static final MediaFields INSTANCE = new MediaFields();
   private static final List mediaFields;
   public static final int schemaVersion;

   private MediaFields() {
   }

   public final List getMediaFields() {
      return mediaFields;
   }

   static {
      // Only imageUrl may be null. Duration, type and url are declared non-null.
      mediaFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("duration", GraphQLNonNull.nonNull(IntType.Companion.getIntType()))).build(), (new ResponseField.Builder("type", GraphQLNonNull.nonNull(StreamMediaType.Companion.getSchema()))).build(), (new ResponseField.Builder("url", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build(), (new ResponseField.Builder("imageUrl", StringType.Companion.getType())).build()});
      schemaVersion = 8;
   }
}

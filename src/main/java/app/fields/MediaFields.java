/*
 * Declares the fixed Apollo selection set for a media object. The set is built once when the class
 * initializes and is handed out through the singleton's getter. Each field is paired with its
 * schema type, and wrapping a type in CompiledNotNullType marks that field as non-null.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.IntType;
import app.model3.StreamMediaType;
import app.model3.StringType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;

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
      // Only imageUrl is left nullable; duration, type and url must be present in every response.
      mediaFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("type", new CompiledNotNullType(StreamMediaType.Companion.getSchema()))).build(), (new CompiledField.Builder("url", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("imageUrl", StringType.Companion.getType())).build()});
      schemaVersion = 8;
   }
}

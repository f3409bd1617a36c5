/*
 * Describes a reaction summary: a non-null list whose items are non-null ReactionSummaryItemType
 * objects. Each item selects a required emoji and a nullable count. The emoji's own sub-selection
 * of id and unicode is built first, then the item fields, then the outer list field.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.Emoji;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.ReactionSummaryItemType;
import app.model3.StringType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;

public final class SummaryFields {
   public static final SummaryFields INSTANCE = new SummaryFields();
   private static final List idAndUnicodeFields;
   private static final List emojiAndCountFields;
   private static final List summaryFields;
   public static final int schemaVersion;

   private SummaryFields() {
   }

   public final List getSummaryFields() {
      return summaryFields;
   }

   static {
      idAndUnicodeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType()))).build(), (new CompiledField.Builder("unicode", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      emojiAndCountFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("emoji", new CompiledNotNullType(Emoji.Companion.getSchema()))).selections(idAndUnicodeFields).build(), (new CompiledField.Builder("count", IntType.Companion.getIntType())).build()});
      // The type nests NotNull inside List inside NotNull, so neither the list nor any element may
      // be null, although an empty list is still allowed.
      summaryFields = CollectionsKt.listOf((new CompiledField.Builder("summary", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ReactionSummaryItemType.Companion.getType()))))).selections(emojiAndCountFields).build());
      schemaVersion = 8;
   }
}

package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.Emoji;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.ReactionSummaryItemType;
import app.model3.StringType;
import graphql.GraphQLNonNull;
import graphql.ResponseField;

/**
 * Holds the reaction summary field selections. They are built once in the static block and read
 * through INSTANCE.
 */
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
      // Assignment order matters. Each list is passed as the selections of the next, so assigning
      // it later would pass null.
      idAndUnicodeFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("id", GraphQLNonNull.nonNull(IdType.Companion.getType()))).build(), (new ResponseField.Builder("unicode", GraphQLNonNull.nonNull(StringType.Companion.getType()))).build()});
      emojiAndCountFields = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.Builder("emoji", GraphQLNonNull.nonNull(Emoji.Companion.getSchema()))).selections(idAndUnicodeFields).build(), (new ResponseField.Builder("count", IntType.Companion.getIntType())).build()});
      // The summary list and each of its items are non-null. Inside an item, count alone may be
      // null.
      summaryFields = CollectionsKt.listOf((new ResponseField.Builder("summary", GraphQLNonNull.nonNull(GraphQLNonNull.list(GraphQLNonNull.nonNull(ReactionSummaryItemType.Companion.getType()))))).selections(emojiAndCountFields).build());
      // Same value, 8, as the other field classes in this package.
      schemaVersion = 8;
   }
}

/*
 * Declares a segment field of type UserSegmentType whose sub-selection is a nullable string field,
 * also named segment. The inner list is built first so the outer field can embed it.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.StringType;
import app.model3.UserSegmentType;
import com.apollographql.apollo3.api.CompiledField;

public final class SegmentFields {
   public static final SegmentFields INSTANCE = new SegmentFields();
   private static final List basicSegmentFields;
   private static final List segmentFields;
   public static final int schemaVersion;

   private SegmentFields() {
   }

   public final List getSegmentFields() {
      return segmentFields;
   }

   static {
      basicSegmentFields = CollectionsKt.listOf((new CompiledField.Builder("segment", StringType.Companion.getType())).build());
      // Both levels use the name segment: the outer one is the UserSegmentType object, and the
      // inner one is the string inside it.
      segmentFields = CollectionsKt.listOf((new CompiledField.Builder("segment", UserSegmentType.Companion.getType())).selections(basicSegmentFields).build());
      schemaVersion = 8;
   }
}

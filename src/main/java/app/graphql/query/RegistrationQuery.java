/*
 * Holds the precompiled Apollo selection tree for email registration. The root field
 * registrationWithEmail is aliased to accessToken, takes a single payload object argument, and
 * selects __typename plus an AccessToken fragment whose fields come from AuthPayloadSelections.
 * OPERATION embeds FIELDS, so the static block must assign FIELDS first. The tree is built once
 * when the class loads and is reached through the singleton INSTANCE.
 */
package app.graphql.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.model3.AccessTokenType;

import app.model3.StringType;

import app.fields.AuthPayloadSelections;

public final class RegistrationQuery {
   private static final List FIELDS;
   private static final List OPERATION;
   public static final RegistrationQuery INSTANCE = new RegistrationQuery();
   public static final int STABILITY = 8;

   private RegistrationQuery() {
   }

   public final List<CompiledSelection> getOperation() {
      return OPERATION;
   }

   static {
      FIELDS = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken"))).selections(AuthPayloadSelections.instance.getFields()).build()});
      // Most payload entries bind to operation variables. role and source are instead fixed to the
      // literal MOBILE, and firstName reads the variable named name, not firstName.
      kotlin.Pair[] payload = new kotlin.Pair[]{kotlin.TuplesKt.to("email", new CompiledVariable("email")), kotlin.TuplesKt.to("password", new CompiledVariable("password")), kotlin.TuplesKt.to("firstName", new CompiledVariable("name")), kotlin.TuplesKt.to("role", "MOBILE"), kotlin.TuplesKt.to("source", "MOBILE"), kotlin.TuplesKt.to("countryCode", new CompiledVariable("countryCode")), kotlin.TuplesKt.to("preregisterId", new CompiledVariable("preregisterId")), kotlin.TuplesKt.to("currentCountry", new CompiledVariable("currentCountry"))};
      OPERATION = CollectionsKt.listOf((new CompiledField.Builder("registrationWithEmail", new CompiledNotNullType(AccessTokenType.Companion.getType()))).alias("accessToken").arguments(CollectionsKt.listOf((new CompiledArgument.Builder("payload", MapsKt.mapOf(payload))).build())).selections(FIELDS).build());
   }
}

/*
 * Builds, once at class load, the compiled Apollo selection tree for a token-exchange operation
 * and exposes it through a singleton. The root is one tokenWithGoogleToken field aliased to
 * result, whose five arguments are bound to operation variables and whose sub-selection is
 * __typename plus the AccessToken fragment fields. getQueries returns the same list instance on
 * every call.
 */
package app.graphql.auth3;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.AuthPayloadSelections;
import app.model3.AccessTokenType;
import app.model3.StringType;

public final class AuthQueries {
   public static final AuthQueries INSTANCE = new AuthQueries();
   private static final List TOKEN_QUERY;
   private static final List TOKEN_QUERY_FIELDS;
   public static final int TOKEN_QUERY_VERSION;

   static {
      CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build();
      CompiledFragment.Builder accessTokenFragment = new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken"));
      // __typename lets the parser match the AccessToken type condition; the fragment reuses the
      // field list from AuthPayloadSelections.
      TOKEN_QUERY_FIELDS = CollectionsKt.listOf(new CompiledSelection[]{typenameField, accessTokenFragment.selections(AuthPayloadSelections.instance.getFields()).build()});
      // Three argument names differ from their variables: currentCountry reads currentCountryCode,
      // identityToken reads token, preregisterId reads preregisterUserId; renaming an operation
      // variable must update these.
      CompiledField tokenField = new CompiledField.Builder("tokenWithGoogleToken", new CompiledNotNullType(AccessTokenType.Companion.getType())).alias("result").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("countryCode", new CompiledVariable("countryCode"))).build(), (new CompiledArgument.Builder("currentCountry", new CompiledVariable("currentCountryCode"))).build(), (new CompiledArgument.Builder("identityToken", new CompiledVariable("token"))).build(), (new CompiledArgument.Builder("locale", new CompiledVariable("locale"))).build(), (new CompiledArgument.Builder("preregisterId", new CompiledVariable("preregisterUserId"))).build()})).selections(TOKEN_QUERY_FIELDS).build();
      TOKEN_QUERY = CollectionsKt.listOf(tokenField);
      TOKEN_QUERY_VERSION = 8;
   }

   private AuthQueries() {
   }

   public final List<CompiledSelection> getQueries() {
      return TOKEN_QUERY;
   }
}

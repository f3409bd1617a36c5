/*
 * Precompiled Apollo selection tree for signing in with credentials. The root field
 * tokenWithCredentials is aliased to accessToken, takes four variable-bound arguments, and selects
 * __typename plus an AccessToken fragment whose fields come from AuthPayloadSelections. Its
 * selection set is built the same way as in RegistrationQuery. Everything is built once when the
 * class loads and is exposed through INSTANCE.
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

import app.fields.AuthPayloadSelections;

import app.model3.AccessTokenType;

import app.model3.StringType;

public final class TokenWithCredentialsQuery {
   /**
    * The fragment applies only when the returned type condition is AccessToken. __typename is
    * selected alongside it so the response carries the concrete type name.
    */
   private static final List FIELDS = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("AccessToken", CollectionsKt.listOf("AccessToken"))).selections(AuthPayloadSelections.instance.getFields()).build()});
   private static final List OPERATION;
   public static final TokenWithCredentialsQuery INSTANCE = new TokenWithCredentialsQuery();
   public static final int STABILITY = 8;

   private TokenWithCredentialsQuery() {
   }

   /**
    * Returns the single list built at class load, the same one on every call.
    */
   public final List<CompiledSelection> getOperation() {
      return OPERATION;
   }

   static {
      // Reads FIELDS, whose initializer runs earlier in textual order; moving it below this block
      // would leave it null here. The four arguments are email, locale, password and
      // preregisterId, each given a CompiledVariable of the same name.
      OPERATION = CollectionsKt.listOf((new CompiledField.Builder("tokenWithCredentials", new CompiledNotNullType(AccessTokenType.Companion.getType()))).alias("accessToken").arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("email", new CompiledVariable("email"))).build(), (new CompiledArgument.Builder("locale", new CompiledVariable("locale"))).build(), (new CompiledArgument.Builder("password", new CompiledVariable("password"))).build(), (new CompiledArgument.Builder("preregisterId", new CompiledVariable("preregisterId"))).build()})).selections(FIELDS).build());
   }
}

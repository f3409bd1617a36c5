/*
 * Holds a precomputed Apollo selection tree for loading a user by id, built once in the static
 * initializer. The root field userById takes its id argument from the variable id and is returned
 * under the alias userProfile. It selects __typename plus a User fragment whose fields come from
 * UserFields2. The nested list is kept both in userSelections and inside the query.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.UserFields2;
import app.model3.StringType;
import app.model3.User;

public final class UserByIdOperations {
    public static final UserByIdOperations INSTANCE = new UserByIdOperations();
    private static final List<CompiledSelection> userByIdQuery;
    private static final List<CompiledSelection> userSelections;
    public static final int schemaVersion;

    private UserByIdOperations() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        List<CompiledSelection> fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("User", CollectionsKt.listOf("User")).selections(UserFields2.INSTANCE.getUserFields()).build());
        // The field holds the same list object that the query below embeds, so both always
        // describe identical selections.
        userSelections = fragmentSelections;
        // The alias gives the result the response key userProfile, the same key that
        // UserProfileOperations gets from its unaliased root field.
        userByIdQuery = CollectionsKt.listOf(new CompiledField.Builder("userById", new CompiledNotNullType(User.Companion.getUser())).alias("userProfile").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(fragmentSelections).build());
        schemaVersion = 8;
    }

    public final List<CompiledSelection> getUserByIdQuery() {
        return userByIdQuery;
    }
}

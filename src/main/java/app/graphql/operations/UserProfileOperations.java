/*
 * Holds a precomputed Apollo selection tree for the current user profile, built once in the static
 * initializer. The root field userProfile takes no arguments and no alias, and it selects
 * __typename plus a User fragment whose fields come from UserFields2. Each call to
 * getUserProfileQuery returns the same list.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.fields.UserFields2;
import app.model3.StringType;
import app.model3.User;

public final class UserProfileOperations {
    public static final UserProfileOperations INSTANCE = new UserProfileOperations();
    private static final List<CompiledSelection> userProfileQuery;
    private static final List<CompiledSelection> userSelections;
    public static final int schemaVersion;

    private UserProfileOperations() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        List<CompiledSelection> fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build(), new CompiledFragment.Builder("User", CollectionsKt.listOf("User")).selections(UserFields2.INSTANCE.getUserFields()).build());
        userSelections = fragmentSelections;
        // Reuses the local fragmentSelections list, the same object stored in userSelections just
        // above.
        userProfileQuery = CollectionsKt.listOf(new CompiledField.Builder("userProfile", new CompiledNotNullType(User.Companion.getUser())).selections(fragmentSelections).build());
        schemaVersion = 8;
    }

    public final List<CompiledSelection> getUserProfileQuery() {
        return userProfileQuery;
    }
}

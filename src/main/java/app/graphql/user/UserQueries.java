/*
 * Holds two compiled Apollo mutation fields, and getFields returns them in order.
 * myUserSocialProfileUpdate receives an input object whose username comes from the username
 * variable. myUserUpdate receives a myUser object whose firstName and lastName come from variables
 * of the same names. Each returns a non-null User and selects only its non-null id. The two id
 * lists are built first because the mutation fields embed them as their selections.
 */
package app.graphql.user;

import app.model3.IdType;
import app.model3.User;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

public final class UserQueries {
    private static final List idFields;
    private static final List idUpdateFields;
    public static final UserQueries INSTANCE = new UserQueries();
    private static final List userFields;
    public static final int SCHEMA_VERSION = 8;

    private UserQueries() {}

    public final List<CompiledSelection> getFields() {
        return UserQueries.userFields;
    }

    static {
        IdType.Companion idCompanion2 = IdType.Companion;
        CompiledField.Builder builder = new CompiledField.Builder("id",
                new CompiledNotNullType(idCompanion2.getIdType()));
        idFields = CollectionsKt.listOf(builder.build());

        // This builds the same id field as idFields, but as a separate list object that only
        // myUserUpdate uses.
        CompiledField.Builder builder2 = new CompiledField.Builder("id",
                new CompiledNotNullType(idCompanion2.getIdType()));
        idUpdateFields = CollectionsKt.listOf(builder2.build());

        User.Companion userCompanion2 = User.Companion;
        CompiledField.Builder builder3 = new CompiledField.Builder("myUserSocialProfileUpdate",
                new CompiledNotNullType(userCompanion2.getUser()));
        // Both fields build their argument values as maps from key to CompiledVariable, so the
        // variables username, firstName and lastName must all be supplied when the operation runs.
        userFields = CollectionsKt.listOf(new CompiledField[]{
                builder3.arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("username", new CompiledVariable("username")))).build())).selections(idFields).build(),
                new CompiledField.Builder("myUserUpdate", new CompiledNotNullType(userCompanion2.getUser())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("myUser", MapsKt.mapOf(TuplesKt.to("firstName", new CompiledVariable("firstName")), TuplesKt.to("lastName", new CompiledVariable("lastName")))).build())).selections(idUpdateFields).build()
        });
    }
}

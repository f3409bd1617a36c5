/*
 * Holds a precomputed Apollo selection tree for a same-user check, built once in the static
 * initializer. The root field verifySameUser is returned under the alias result and receives its
 * userId argument from the query variable id. It selects a single non-null boolean, isSameUser.
 * Every call to getSameUserQuery returns the same list instance.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.UserVerificationOutputSchema;

public final class SameUserOperations {
    public static final SameUserOperations INSTANCE = new SameUserOperations();
    private static final List<CompiledSelection> sameUserQuery;
    private static final List<CompiledField> sameUserSelections;
    public static final int schemaVersion;

    private SameUserOperations() {
    }

    static {
        sameUserSelections = CollectionsKt.listOf(new CompiledField.Builder("isSameUser", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build());
        // Uses sameUserSelections from the previous statement, so these two assignments must keep
        // their order or the nested selections would be null.
        sameUserQuery = CollectionsKt.listOf(new CompiledField.Builder("verifySameUser", new CompiledNotNullType(UserVerificationOutputSchema.Companion.getSchema())).alias("result").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("userId", new CompiledVariable("id")).build())).selections(sameUserSelections).build());
        schemaVersion = 8;
    }

    public final List<CompiledSelection> getSameUserQuery() {
        return sameUserQuery;
    }
}

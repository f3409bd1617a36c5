/*
 * Describes the selection for a dismissQueueItem GraphQL mutation as Apollo compiled fields, built
 * once at class load and returned by getFields.
 */
package app.queue3;


import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;

public final class DismissQueueItemMutation {

    public static final int SCHEMA_VERSION = 8;

    public static final DismissQueueItemMutation INSTANCE = new DismissQueueItemMutation();

    private static final List dismissQueueItemFields;

    static {
        // One non-null Boolean field takes three arguments, each bound to a variable of the same
        // name. Any operation using it must therefore define queueItemId, resourceId and
        // resourceType variables.
        List listE = CollectionsKt.listOf(new CompiledField.Builder("dismissQueueItem", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("queueItemId", new CompiledVariable("queueItemId")).build(), new CompiledArgument.Builder("resourceId", new CompiledVariable("resourceId")).build(), new CompiledArgument.Builder("resourceType", new CompiledVariable("resourceType")).build()})).build());
        dismissQueueItemFields = listE;
    }

    private DismissQueueItemMutation() {
    }

    /**
     * Returns the shared list built in the static block; it is never rebuilt.
     */
    public final List<CompiledSelection> getFields() {
        return dismissQueueItemFields;
    }
}

/*
 * Builds the compiled GraphQL selection for a generateSmartQueue mutation once at class load. An
 * inner list of queue fields is made first and then nested under the mutation field, whose
 * one-element list getFields returns.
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

import app.model3.PlayerQueue;
import app.model3.QueueType;
import app.model3.IdType;
import app.model3.StringType;

public final class GenerateSmartQueueMutation {
    public static final int SCHEMA_VERSION = 8;

    public static final GenerateSmartQueueMutation INSTANCE = new GenerateSmartQueueMutation();

    private static final List generateSmartQueueFields;

    private static final List itemFields;

    static {
        // Three non-null scalar fields read from the returned queue: id, lastUpdatedOn and type.
        // The list is kept in itemFields and reused as the nested selection below.
        List listE = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("lastUpdatedOn", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("type", new CompiledNotNullType(QueueType.Companion.getType())).build()});
        itemFields = listE;
        // The mutation field is a non-null PlayerQueue taking limit, offset, resourceId and
        // resourceType, each bound to a same-named variable. It must be built after listE because
        // it embeds that list.
        generateSmartQueueFields = CollectionsKt.listOf(new CompiledField.Builder("generateSmartQueue", new CompiledNotNullType(PlayerQueue.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("limit", new CompiledVariable("limit")).build(), new CompiledArgument.Builder("offset", new CompiledVariable("offset")).build(), new CompiledArgument.Builder("resourceId", new CompiledVariable("resourceId")).build(), new CompiledArgument.Builder("resourceType", new CompiledVariable("resourceType")).build()})).selections(listE).build());
    }

    private GenerateSmartQueueMutation() {
    }

    /**
     * Only the outer field list is exposed; itemFields stays internal to the class.
     */
    public final List<CompiledSelection> getFields() {
        return generateSmartQueueFields;
    }
}

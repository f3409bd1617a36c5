package app.queue3;

import f9.CompiledArgument;
import f9.CompiledField;
import f9.CompiledGraphQL;
import f9.CompiledVariable;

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

    /**
     * Selection applied to the queue that generateSmartQueue returns.
     */
    private static final List itemFields;

    static {
        // Only id, lastUpdatedOn and type are read back from the generated queue, and no items.
        List listE = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL.b(IdType.Companion.getIdType())).c(), new CompiledField.Builder("lastUpdatedOn", CompiledGraphQL.b(StringType.Companion.getType())).c(), new CompiledField.Builder("type", CompiledGraphQL.b(QueueType.Companion.getType())).c()});
        itemFields = listE;
        // listE must exist before this line because it becomes generateSmartQueue's sub-selection.
        // limit, offset, resourceId and resourceType each read the variable with the same name.
        generateSmartQueueFields = CollectionsKt.listOf(new CompiledField.Builder("generateSmartQueue", CompiledGraphQL.b(PlayerQueue.Companion.getSchema())).b(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("limit", new CompiledVariable("limit")).a(), new CompiledArgument.Builder("offset", new CompiledVariable("offset")).a(), new CompiledArgument.Builder("resourceId", new CompiledVariable("resourceId")).a(), new CompiledArgument.Builder("resourceType", new CompiledVariable("resourceType")).a()})).e(listE).c());
    }

    private GenerateSmartQueueMutation() {
    }

    public final List getFields() {
        return generateSmartQueueFields;
    }
}

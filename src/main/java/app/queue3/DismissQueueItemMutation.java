package app.queue3;

import f9.CompiledArgument;
import f9.CompiledField;
import f9.CompiledGraphQL;
import f9.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;

public final class DismissQueueItemMutation {

    public static final int SCHEMA_VERSION = 8;

    public static final DismissQueueItemMutation INSTANCE = new DismissQueueItemMutation();

    /**
     * Built once in the static block, so getFields returns this same list on every call.
     */
    private static final List dismissQueueItemFields;

    static {
        // One Boolean field, dismissQueueItem. Each of its three arguments reads the variable with
        // the same name.
        List listE = CollectionsKt.listOf(new CompiledField.Builder("dismissQueueItem", CompiledGraphQL.b(BooleanType.Companion.getBooleanType())).b(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("queueItemId", new CompiledVariable("queueItemId")).a(), new CompiledArgument.Builder("resourceId", new CompiledVariable("resourceId")).a(), new CompiledArgument.Builder("resourceType", new CompiledVariable("resourceType")).a()})).c());
        dismissQueueItemFields = listE;
    }

    private DismissQueueItemMutation() {
    }

    public final List getFields() {
        return dismissQueueItemFields;
    }
}

/*
 * Holds a compiled Apollo selection for userConsentRecord, whose recordType argument is bound to
 * the recordType variable. The selection picks datetime as a non-null String, userId as a nullable
 * String and type as a non-null consent record type. The static block builds the inner field list
 * first because the outer field embeds it as its selections, and getFields returns the outer
 * one-element list.
 */
package app.graphql.user;

import app.model3.ConsentRecordType;
import app.model3.StringType;
import app.model3.UserConsentRecord;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserConsentQueries {
    private static final List consentFields;
    private static final List datetimeFields;
    public static final UserConsentQueries INSTANCE = new UserConsentQueries();
    public static final int SCHEMA_VERSION = 8;

    private UserConsentQueries() {}

    public final List<CompiledSelection> getFields() {
        return UserConsentQueries.consentFields;
    }

    static {
        StringType.Companion stringCompanion2 = StringType.Companion;
        CompiledField datetimeField = new CompiledField.Builder("datetime", new CompiledNotNullType(stringCompanion2.getType())).build();
        // Unlike datetime and type, userId is not wrapped in CompiledNotNullType, so a null value
        // is allowed for this field.
        CompiledField userIdField = new CompiledField.Builder("userId", stringCompanion2.getType()).build();
        ConsentRecordType.Companion consentCompanion2 = ConsentRecordType.Companion;
        CompiledField typeField = new CompiledField.Builder("type", new CompiledNotNullType(consentCompanion2.getDefinition())).build();
        // The list order gives the field order of the selection set: datetime, then userId, then
        // type.
        datetimeFields = CollectionsKt.listOf(new CompiledField[]{datetimeField, userIdField, typeField});

        UserConsentRecord.Companion recordCompanion2 = UserConsentRecord.Companion;
        // The argument value is a CompiledVariable, so recordType must be supplied among the
        // operation's variables rather than being fixed here.
        consentFields = CollectionsKt.listOf(new CompiledField.Builder("userConsentRecord", recordCompanion2.getUserConsentRecord())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("recordType", new CompiledVariable("recordType")).build()))
                .selections(datetimeFields)
                .build());
    }
}

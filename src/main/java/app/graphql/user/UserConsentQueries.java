package app.graphql.user;

import app.model3.ConsentRecordType;
import app.model3.StringType;
import app.model3.UserConsentRecord;
import f9.m_2;
import f9.n_2;
import f9.p_2;
import f9.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserConsentQueries {
    private static final List consentFields;
    private static final List datetimeFields;
    public static final UserConsentQueries INSTANCE = new UserConsentQueries();
    public static final int SCHEMA_VERSION = 8;

    private UserConsentQueries() {}

    public final List getFields() {
        return UserConsentQueries.consentFields;
    }

    static {
        StringType.Companion stringCompanion2 = StringType.Companion;
        n_2 datetimeField = new n_2.a_2("datetime", p_2.b(stringCompanion2.getType())).c();
        n_2 userIdField = new n_2.a_2("userId", stringCompanion2.getType()).c();
        ConsentRecordType.Companion consentCompanion2 = ConsentRecordType.Companion;
        n_2 typeField = new n_2.a_2("type", p_2.b(consentCompanion2.getType())).c();
        // Must be assigned before consentFields is built below, since that list nests these three
        // fields; Java runs this block top to bottom.
        datetimeFields = CollectionsKt.listOf(new n_2[]{datetimeField, userIdField, typeField});

        UserConsentRecord.Companion recordCompanion2 = UserConsentRecord.companion;
        // A single field, userConsentRecord, with one recordType argument, selecting datetime,
        // userId and type.
        consentFields = CollectionsKt.listOf(new n_2.a_2("userConsentRecord", recordCompanion2.getUserConsentRecord())
                .b(CollectionsKt.listOf(new m_2.a_2("recordType", new v_2("recordType")).a()))
                .e(datetimeFields)
                .c());
    }
}

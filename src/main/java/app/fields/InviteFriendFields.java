/*
 * Describes the selection for one inviteFriend object, which may be null. That object holds the
 * texts, links, banner flag and referral code for inviting friends, plus two time durations. Each
 * duration selects a required integer amount and a required unit. The child lists are built first
 * and attached to inviteFields, which is then wrapped by the single top-level field in selections.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.TimeDuration;
import app.model3.TimeUnit2;
import app.model3.BooleanType;
import app.model3.IntType;
import app.model3.StringType;
import app.model3.InviteFriendType;

public final class InviteFriendFields {
    public static final InviteFriendFields INSTANCE = new InviteFriendFields();
    private static final List inviteTimeDurationFields;
    private static final List inviterTimeDurationFields;
    private static final List inviteFields;
    private static final List selections;
    public static final int VERSION;

    private InviteFriendFields() {
    }

    public final List getSelections() {
        return selections;
    }

    static {
        // This list and inviterTimeDurationFields on the next line have identical content. They
        // are separate list objects, one for each duration field.
        inviteTimeDurationFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getIntType())).build(), new CompiledField.Builder("unit", new CompiledNotNullType(TimeUnit2.Companion.getSchema())).build()});
        inviterTimeDurationFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getIntType())).build(), new CompiledField.Builder("unit", new CompiledNotNullType(TimeUnit2.Companion.getSchema())).build()});
        TimeDuration.Companion timeDuration = TimeDuration.Companion;
        StringType.Companion stringType = StringType.Companion;
        // Only modalImageUrl may be null. Every other field, including both durations, is
        // required, so an inviteFriend object that is present always has them.
        inviteFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("invitedUserTimeDuration", new CompiledNotNullType(timeDuration.getSchema())).selections(inviteTimeDurationFields).build(), new CompiledField.Builder("inviterTimeDuration", new CompiledNotNullType(timeDuration.getSchema())).selections(inviterTimeDurationFields).build(), new CompiledField.Builder("imageUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("bannerText", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("modalImageUrl", stringType.getType()).build(), new CompiledField.Builder("modalTitle", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("modalDescription", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("modalButton", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("shareMessage", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("referrerLink", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("isBannerVisible", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("referralCode", new CompiledNotNullType(stringType.getType())).build()});
        // The returned selection has exactly one entry. inviteFriend lacks CompiledNotNullType, so
        // the whole object can be absent and callers must handle a null result before reading any
        // of its fields.
        selections = CollectionsKt.listOf(new CompiledField.Builder("inviteFriend", InviteFriendType.Companion.getType()).selections(inviteFields).build());
        VERSION = 8;
    }
}

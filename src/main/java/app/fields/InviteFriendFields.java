package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.TimeDuration;
import app.model3.TimeUnit2;
import app.model3.BooleanType;
import app.model3.IntType;
import app.model3.StringType;
import app.model3.InviteFriendType;

/**
 * Selection for invite-friend data. Everything sits under the single "inviteFriend" field, so
 * selections holds exactly one entry.
 */
public final class InviteFriendFields {
    public static final InviteFriendFields INSTANCE = new InviteFriendFields();
    private static final List inviteTimeDurationFields;
    private static final List inviterTimeDurationFields;
    private static final List inviteFields;
    private static final List selections;
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int VERSION;

    private InviteFriendFields() {
    }

    public final List getSelections() {
        return selections;
    }

    static {
        // This list and the next have the same contents but are separate objects, one per duration
        // field. Editing one leaves the other unchanged.
        inviteTimeDurationFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("duration", f9.p_2.b(IntType.companion.getIntType())).c(), new f9.n_2.a_2("unit", f9.p_2.b(TimeUnit2.companion.getSchema())).c()});
        inviterTimeDurationFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("duration", f9.p_2.b(IntType.companion.getIntType())).c(), new f9.n_2.a_2("unit", f9.p_2.b(TimeUnit2.companion.getSchema())).c()});
        TimeDuration.TimeDurationCompanion timeDuration = TimeDuration.companion;
        StringType.Companion stringType = StringType.Companion;
        // The invited user's duration and the inviter's duration each select "duration" and "unit"
        // from their own list above.
        inviteFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("invitedUserTimeDuration", f9.p_2.b(timeDuration.getSchema())).e(inviteTimeDurationFields).c(), new f9.n_2.a_2("inviterTimeDuration", f9.p_2.b(timeDuration.getSchema())).e(inviterTimeDurationFields).c(), new f9.n_2.a_2("imageUrl", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("bannerText", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("modalImageUrl", stringType.getType()).c(), new f9.n_2.a_2("modalTitle", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("modalDescription", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("modalButton", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("shareMessage", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("referrerLink", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("isBannerVisible", f9.p_2.b(BooleanType.companion.getBooleanType())).c(), new f9.n_2.a_2("referralCode", f9.p_2.b(stringType.getType())).c()});
        selections = CollectionsKt.listOf(new f9.n_2.a_2("inviteFriend", InviteFriendType.Companion.getType()).e(inviteFields).c());
        VERSION = 8;
    }
}

package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.PodcastFeaturesStatus;
import app.model3.PodcastImages;
import app.model3.PodcastSource;
import app.model3.PodcastType;
import app.model3.PodcastUserStats;
import app.model3.BooleanType;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.BadgesType;
import app.model3.StringType;

/**
 * Selection for a podcast. CardFields reuses it in full for podcast items, so changes here reach
 * cards too.
 */
public final class PodcastFields {
    public static final PodcastFields INSTANCE = new PodcastFields();
    private static final List followingFields;
    private static final List imageFields;
    private static final List badgeFields;
    private static final List selections;
    public static final int VERSION;

    private PodcastFields() {
    }

    public final List getSelections() {
        return selections;
    }

    static {
        // From userStats only "isFollowing" is selected.
        followingFields = CollectionsKt.listOf(new f9.n_2.a_2("isFollowing", f9.p_2.b(BooleanType.companion.getBooleanType())).c());
        StringType.Companion stringType = StringType.Companion;
        imageFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("coverImageUrl", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("mainColor", stringType.getType()).c()});
        // From featuresStatus only "badge" is selected.
        badgeFields = CollectionsKt.listOf(new f9.n_2.a_2("badge", BadgesType.companion.getType()).c());
        // "source" is the only field in this list given a second name, "podcastSource".
        selections = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("authorName", stringType.getType()).c(), new f9.n_2.a_2("userStats", f9.p_2.b(PodcastUserStats.companion.getPodcastUserStats())).e(followingFields).c(), new f9.n_2.a_2("followerCount", f9.p_2.b(FloatType.companion.getFloatType())).c(), new f9.n_2.a_2("description", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("podcastType", PodcastType.companion.getType()).c(), new f9.n_2.a_2("id", f9.p_2.b(IdType.companion.getIdType())).c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("images", f9.p_2.b(PodcastImages.companion.getSchema())).e(imageFields).c(), new f9.n_2.a_2("featuresStatus", f9.p_2.b(PodcastFeaturesStatus.companion.getSchema())).e(badgeFields).c(), new f9.n_2.a_2("source", PodcastSource.companion.getType()).a("podcastSource").c(), new f9.n_2.a_2("isNews", BooleanType.companion.getBooleanType()).c(), new f9.n_2.a_2("hasVideo", BooleanType.companion.getBooleanType()).c()});
        VERSION = 8;
    }
}

package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
        followingFields = CollectionsKt.listOf(new CompiledField.Builder("isFollowing", new CompiledNotNullType(BooleanType.companion.getBooleanType())).build());
        StringType.Companion stringType = StringType.Companion;
        imageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("mainColor", stringType.getType()).build()});
        // From featuresStatus only "badge" is selected.
        badgeFields = CollectionsKt.listOf(new CompiledField.Builder("badge", BadgesType.companion.getType()).build());
        // "source" is the only field in this list given a second name, "podcastSource".
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("authorName", stringType.getType()).build(), new CompiledField.Builder("userStats", new CompiledNotNullType(PodcastUserStats.companion.getPodcastUserStats())).selections(followingFields).build(), new CompiledField.Builder("followerCount", new CompiledNotNullType(FloatType.companion.getFloatType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("podcastType", PodcastType.companion.getType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getIdType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("images", new CompiledNotNullType(PodcastImages.companion.getSchema())).selections(imageFields).build(), new CompiledField.Builder("featuresStatus", new CompiledNotNullType(PodcastFeaturesStatus.companion.getSchema())).selections(badgeFields).build(), new CompiledField.Builder("source", PodcastSource.companion.getType()).alias("podcastSource").build(), new CompiledField.Builder("isNews", BooleanType.companion.getBooleanType()).build(), new CompiledField.Builder("hasVideo", BooleanType.companion.getBooleanType()).build()});
        VERSION = 8;
    }
}

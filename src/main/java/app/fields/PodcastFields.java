/*
 * Provides the selection set for a podcast, which CardFields uses inside its Podcast item
 * fragment. Follow status, images and badge are nested objects. Their child lists are built at the
 * top of the static block, before selections attaches them. The remaining fields are scalars or
 * enums read directly from the podcast.
 */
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
        // userStats is required, but only its isFollowing flag is requested.
        followingFields = CollectionsKt.listOf(new CompiledField.Builder("isFollowing", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build());
        StringType.Companion stringType = StringType.Companion;
        // coverImageUrl is always present in images, while mainColor may be null.
        imageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("coverImageUrl", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("mainColor", stringType.getType()).build()});
        // badge may be null even though featuresStatus, which contains it, is required.
        badgeFields = CollectionsKt.listOf(new CompiledField.Builder("badge", BadgesType.Companion.getType()).build());
        // source is returned under the key podcastSource. authorName, podcastType, source, isNews
        // and hasVideo lack CompiledNotNullType and may come back null. followerCount is a
        // required float, not an int.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("authorName", stringType.getType()).build(), new CompiledField.Builder("userStats", new CompiledNotNullType(PodcastUserStats.Companion.getPodcastUserStats())).selections(followingFields).build(), new CompiledField.Builder("followerCount", new CompiledNotNullType(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("podcastType", PodcastType.Companion.getSchema()).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("images", new CompiledNotNullType(PodcastImages.Companion.getSchema())).selections(imageFields).build(), new CompiledField.Builder("featuresStatus", new CompiledNotNullType(PodcastFeaturesStatus.Companion.getSchema())).selections(badgeFields).build(), new CompiledField.Builder("source", PodcastSource.Companion.getSchema()).alias("podcastSource").build(), new CompiledField.Builder("isNews", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("hasVideo", BooleanType.Companion.getBooleanType()).build()});
        VERSION = 8;
    }
}

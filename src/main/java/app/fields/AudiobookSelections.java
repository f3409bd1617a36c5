/*
 * Builds the Apollo compiled selection tree for an audiobook once, at class initialization. The
 * top-level list selects audio, id, user state, title, cover and artwork images, author names,
 * description and access level, each under an audiobook-prefixed alias. Nested lists are assigned
 * leaf-first, because each outer field takes an already-built inner list through selections(). The
 * single instance exposes only the top-level list.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookAudioSchema;
import app.model3.AudiobookImage;
import app.model3.AudiobookUserProgress;
import app.model3.AudiobookUserState;
import app.model3.BooleanType;
import app.model3.ContentAccessLevel;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.IntType;
import app.model3.StringType;

public final class AudiobookSelections {
    /**
     * Created before the static block runs because it is declared first; the empty constructor
     * touches none of the lists.
     */
    public static final AudiobookSelections instance = new AudiobookSelections();
    private static final List<CompiledField> audiobookFields;
    private static final List<CompiledField> artworkImageFields;
    private static final List<CompiledField> audioFields;
    private static final List<CompiledField> coverImageFields;
    private static final List<CompiledField> progressFields;
    private static final List<CompiledField> userStateFields;
    public static final int version = 8;

    private AudiobookSelections() {
    }

    static {
        // This string type handle is reused for every string field below, including those in the
        // nested image and progress lists.
        StringType.Companion companion = StringType.Companion;
        // hlsUrl alone is not wrapped in CompiledNotNullType, unlike url and duration.
        audioFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("hlsUrl", companion.getType()).build(), new CompiledField.Builder("duration", new CompiledNotNullType(IntType.Companion.getIntType())).build()});
        // The float type handle is used only by the progress list.
        FloatType.Companion companion2 = FloatType.Companion;
        // listenTime is wrapped in CompiledNotNullType; progress and lastListenDatetime are not.
        progressFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("progress", companion2.getFloatType()).build(), new CompiledField.Builder("listenTime", new CompiledNotNullType(companion2.getFloatType())).build(), new CompiledField.Builder("lastListenDatetime", companion.getType()).build()});
        // progressFields must already be assigned, because userProgress nests it. Here
        // userProgress is nullable while isAddedToLibrary is a non-null boolean.
        userStateFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("isAddedToLibrary", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("userProgress", AudiobookUserProgress.Companion.getAudiobookUserProgress()).selections(progressFields).build()});
        // Cover images select a non-null url and mainColor; artwork images, on the next line,
        // select only url.
        coverImageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("mainColor", new CompiledNotNullType(companion.getType())).build()});
        // This is a single-element list, so listOf takes the field directly instead of an array.
        artworkImageFields = CollectionsKt.listOf(new CompiledField.Builder("url", new CompiledNotNullType(companion.getType())).build());
        // Aliases rename each response key; for example, the server's title comes back as
        // audiobookTitle. authorNames is a non-null list of non-null strings, and audio, userState
        // and both images nest the lists built above.
        audiobookFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("audio", new CompiledNotNullType(AudiobookAudioSchema.Companion.getSchema())).alias("audiobookAudio").selections(audioFields).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getIdType())).alias("audiobookId").build(), new CompiledField.Builder("userState", new CompiledNotNullType(AudiobookUserState.Companion.getAudiobookUserState())).alias("audiobookUserState").selections(userStateFields).build(), new CompiledField.Builder("title", new CompiledNotNullType(companion.getType())).alias("audiobookTitle").build(), new CompiledField.Builder("coverImage", new CompiledNotNullType(AudiobookImage.Companion.getSchema())).alias("audiobookCoverImage").selections(coverImageFields).build(), new CompiledField.Builder("artworkImage", new CompiledNotNullType(AudiobookImage.Companion.getSchema())).alias("audiobookArtworkImage").selections(artworkImageFields).build(), new CompiledField.Builder("authorNames", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(companion.getType())))).alias("audiobookAuthorNames").build(), new CompiledField.Builder("description", new CompiledNotNullType(companion.getType())).alias("audiobookDescription").build(), new CompiledField.Builder("accessLevel", new CompiledNotNullType(ContentAccessLevel.Companion.getSchema())).alias("audiobookAccessLevel").build()});
    }

    /**
     * Returns the shared static list itself, so every caller sees the same object.
     */
    public final List<CompiledField> getAudiobookFields() {
        return audiobookFields;
    }
}

package app.fields;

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
    public static final AudiobookSelections instance = new AudiobookSelections();
    private static final List<f9.n_2> audiobookFields;
    private static final List<f9.n_2> artworkImageFields;
    private static final List<f9.n_2> audioFields;
    private static final List<f9.n_2> coverImageFields;
    private static final List<f9.n_2> progressFields;
    private static final List<f9.n_2> userStateFields;
    public static final int version = 8;

    private AudiobookSelections() {
    }

    static {
        // Order matters: each nested list must be assigned before a later list refers to it, or it
        // is read as null.
        StringType.Companion companion = StringType.Companion;
        // hlsUrl alone is not wrapped by f9.p_2.b, unlike url and duration.
        audioFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("url", f9.p_2.b(companion.getType())).c(), new f9.n_2.a_2("hlsUrl", companion.getType()).c(), new f9.n_2.a_2("duration", f9.p_2.b(IntType.Companion.getIntType())).c()});
        FloatType.Companion companion2 = FloatType.Companion;
        // listenTime is wrapped by f9.p_2.b; progress and lastListenDatetime are not.
        progressFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("progress", companion2.getFloatType()).c(), new f9.n_2.a_2("listenTime", f9.p_2.b(companion2.getFloatType())).c(), new f9.n_2.a_2("lastListenDatetime", companion.getType()).c()});
        // Reads progressFields, so it must follow the line above.
        userStateFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("isAddedToLibrary", f9.p_2.b(BooleanType.Companion.getBooleanType())).c(), new f9.n_2.a_2("userProgress", AudiobookUserProgress.Companion.getAudiobookUserProgress()).e(progressFields).c()});
        coverImageFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("url", f9.p_2.b(companion.getType())).c(), new f9.n_2.a_2("mainColor", f9.p_2.b(companion.getType())).c()});
        artworkImageFields = CollectionsKt.listOf(new f9.n_2.a_2("url", f9.p_2.b(companion.getType())).c());
        // Nine entries, each passing an audiobook-prefixed string to a, e.g. "audiobookAudio" for
        // audio; nested lists go to e.
        audiobookFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("audio", f9.p_2.b(AudiobookAudioSchema.Companion.getSchema())).a("audiobookAudio").e(audioFields).c(), new f9.n_2.a_2("id", f9.p_2.b(IdType.Companion.getIdType())).a("audiobookId").c(), new f9.n_2.a_2("userState", f9.p_2.b(AudiobookUserState.Companion.getAudiobookUserState())).a("audiobookUserState").e(userStateFields).c(), new f9.n_2.a_2("title", f9.p_2.b(companion.getType())).a("audiobookTitle").c(), new f9.n_2.a_2("coverImage", f9.p_2.b(AudiobookImage.Companion.getSchema())).a("audiobookCoverImage").e(coverImageFields).c(), new f9.n_2.a_2("artworkImage", f9.p_2.b(AudiobookImage.Companion.getSchema())).a("audiobookArtworkImage").e(artworkImageFields).c(), new f9.n_2.a_2("authorNames", f9.p_2.b(f9.p_2.a(f9.p_2.b(companion.getType())))).a("audiobookAuthorNames").c(), new f9.n_2.a_2("description", f9.p_2.b(companion.getType())).a("audiobookDescription").c(), new f9.n_2.a_2("accessLevel", f9.p_2.b(ContentAccessLevel.Companion.getType())).a("audiobookAccessLevel").c()});
    }

    public final List<f9.n_2> getAudiobookFields() {
        return audiobookFields;
    }
}

package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.AudiobookCategorySchema;
import app.model3.AudiobookImage;
import app.model3.AudiobookImageSize;
import app.model3.AudiobookSticker;
import app.model3.PodcastEpisodeImageType;
import app.model3.ContextResourceUnionSchema;
import app.model3.ResourceItemUnionSchema;
import app.model3.PodcastSticker;
import app.model3.PodcastType;
import app.model3.BooleanType;
import app.model3.FloatType;
import app.model3.IdType;
import app.model3.CardAssetsUnionType;
import app.model3.StringType;
import app.model3.CategoryType;

/**
 * Field selection for a card, its assets, its context resource and its items. An item may be an
 * episode, an audiobook or a podcast. Each item type reuses the full selection from EpisodeFields,
 * AudiobookFields or PodcastFields and adds card-specific fields.
 */
public final class CardFields {
    public static final CardFields INSTANCE = new CardFields();
    private static final List imageFields;
    private static final List assetFields;
    private static final List audiobookFields;
    private static final List podcastFields;
    private static final List podcastEpisodeFields;
    private static final List itemFields;
    private static final List coverImageFields;
    private static final List episodeCategoryFields;
    private static final List episodeItemFields;
    private static final List dimensionFields;
    private static final List imageAssetFields;
    private static final List audiobookCategoryFields;
    private static final List stickerFields;
    private static final List audiobookItemFields;
    private static final List podcastCategoryFields;
    private static final List podcastStickerFields;
    private static final List podcastItemFields;
    private static final List itemsFields;
    private static final List selections;
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int VERSION;

    private CardFields() {
    }

    /**
     * Returns the same shared list on every call, so callers must not modify it.
     */
    public final List getSelections() {
        return selections;
    }

    static {
        StringType.Companion stringType = StringType.Companion;
        imageFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("index", FloatType.companion.getFloatType()).c(), new f9.n_2.a_2("mainColor", stringType.getType()).c(), new f9.n_2.a_2("url", f9.p_2.b(stringType.getType())).c()});
        // In GraphQL, "__typename" yields the concrete type of a union member, and it comes first
        // in every union list here. Each type name in the listOf that follows, such as
        // "CardImageAsset", must match a schema type name exactly.
        assetFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(stringType.getType())).c(), new f9.o_2.a_2("CardImageAsset", CollectionsKt.listOf("CardImageAsset")).b(imageFields).a()});
        IdType.Companion idType = IdType.companion;
        audiobookFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).c()});
        podcastFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).c()});
        podcastEpisodeFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("title", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("podcastId", f9.p_2.b(stringType.getType())).c()});
        // For contextResource only id and title are selected, plus podcastId for episodes, whereas
        // items use the full per-type selections.
        itemFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(stringType.getType())).c(), new f9.o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook")).b(audiobookFields).a(), new f9.o_2.a_2("Podcast", CollectionsKt.listOf("Podcast")).b(podcastFields).a(), new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(podcastEpisodeFields).a()});
        coverImageFields = CollectionsKt.listOf(new f9.n_2.a_2("mainColor", stringType.getType()).c());
        episodeCategoryFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("localizedTitle", f9.p_2.b(stringType.getType())).c()});
        // This calls EpisodeFields.getSelections() during CardFields' own initialisation, which
        // initialises EpisodeFields first. Lines for AudiobookFields and PodcastFields do the
        // same. If one of those classes read CardFields while initialising, it could see these
        // lists still null.
        episodeItemFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(stringType.getType())).c(), new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(EpisodeFields.INSTANCE.getSelections()).a(), new f9.n_2.a_2("image", f9.p_2.b(PodcastEpisodeImageType.Companion.getType())).e(coverImageFields).c(), new f9.n_2.a_2("categories", f9.p_2.a(f9.p_2.b(CategoryType.Companion.getType()))).a("episodeCategories").e(episodeCategoryFields).c(), new f9.n_2.a_2("isBookmarked", f9.p_2.b(BooleanType.companion.getBooleanType())).c()});
        FloatType.Companion floatType = FloatType.companion;
        dimensionFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("width", f9.p_2.b(floatType.getFloatType())).c(), new f9.n_2.a_2("height", f9.p_2.b(floatType.getFloatType())).c()});
        imageAssetFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("url", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("mainColor", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("imageSize", f9.p_2.b(AudiobookImageSize.companion.getSchema())).e(dimensionFields).c()});
        audiobookCategoryFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("localizedTitle", f9.p_2.b(stringType.getType())).c()});
        stickerFields = CollectionsKt.listOf(new f9.n_2.a_2("trending", f9.p_2.b(BooleanType.companion.getBooleanType())).c());
        // An audiobook item adds a cover image with its size, its categories and a sticker to the
        // AudiobookFields selection.
        audiobookItemFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(stringType.getType())).c(), new f9.o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook")).b(AudiobookFields.INSTANCE.getSelections()).a(), new f9.n_2.a_2("coverImage", f9.p_2.b(AudiobookImage.companion.getSchema())).e(imageAssetFields).c(), new f9.n_2.a_2("categories", f9.p_2.b(f9.p_2.a(f9.p_2.b(AudiobookCategorySchema.companion.getSchema())))).a("audiobookCategories").e(audiobookCategoryFields).c(), new f9.n_2.a_2("sticker", f9.p_2.b(AudiobookSticker.companion.getAudiobookSticker())).e(stickerFields).c()});
        podcastCategoryFields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("id", f9.p_2.b(idType.getIdType())).c(), new f9.n_2.a_2("localizedTitle", f9.p_2.b(stringType.getType())).c()});
        podcastStickerFields = CollectionsKt.listOf(new f9.n_2.a_2("trending", f9.p_2.b(BooleanType.companion.getBooleanType())).c());
        podcastItemFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(stringType.getType())).c(), new f9.o_2.a_2("Podcast", CollectionsKt.listOf("Podcast")).b(PodcastFields.INSTANCE.getSelections()).a(), new f9.n_2.a_2("categories", f9.p_2.b(f9.p_2.a(f9.p_2.b(CategoryType.Companion.getType())))).a("podcastCategories").e(podcastCategoryFields).c(), new f9.n_2.a_2("podcastType", PodcastType.companion.getType()).c(), new f9.n_2.a_2("sticker", f9.p_2.b(PodcastSticker.companion.getSchema())).e(podcastStickerFields).c()});
        // Every branch list used here must already be built above, because this list holds them by
        // reference.
        itemsFields = CollectionsKt.listOf(new f9.t_2[]{new f9.n_2.a_2("__typename", f9.p_2.b(stringType.getType())).c(), new f9.o_2.a_2("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).b(episodeItemFields).a(), new f9.o_2.a_2("Audiobook", CollectionsKt.listOf("Audiobook")).b(audiobookItemFields).a(), new f9.o_2.a_2("Podcast", CollectionsKt.listOf("Podcast")).b(podcastItemFields).a()});
        // The card-level fields come first, followed by the three nested selections: assets,
        // contextResource and items.
        selections = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("cardName", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("contextType", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("contextText", stringType.getType()).c(), new f9.n_2.a_2("renderingStyle", f9.p_2.b(stringType.getType())).c(), new f9.n_2.a_2("title", stringType.getType()).c(), new f9.n_2.a_2("description", stringType.getType()).c(), new f9.n_2.a_2("backgroundColor", stringType.getType()).c(), new f9.n_2.a_2("colorTheme", stringType.getType()).c(), new f9.n_2.a_2("curated", f9.p_2.b(BooleanType.companion.getBooleanType())).c(), new f9.n_2.a_2("itemsCount", floatType.getFloatType()).c(), new f9.n_2.a_2("metadataTrackingId", stringType.getType()).c(), new f9.n_2.a_2("assets", f9.p_2.b(f9.p_2.a(f9.p_2.b(CardAssetsUnionType.Companion.getType())))).e(assetFields).c(), new f9.n_2.a_2("contextResource", ContextResourceUnionSchema.companion.getSchema()).e(itemFields).c(), new f9.n_2.a_2("items", f9.p_2.b(f9.p_2.a(f9.p_2.b(ResourceItemUnionSchema.companion.getSchema())))).e(itemsFields).c()});
        VERSION = 8;
    }
}

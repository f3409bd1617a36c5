/*
 * Assembles the compiled selection set for a card: its own scalar fields, a list of assets, an
 * optional context resource and a list of items. The assets, context resource and items are
 * unions, so each one is resolved through __typename and one inline fragment per concrete type.
 * The static block builds each child list before the parent that uses it and finishes with
 * selections, which getSelections returns through the INSTANCE singleton. Episode, audiobook and
 * podcast items reuse the shared selections from EpisodeFields, AudiobookSelections and
 * PodcastFields, and add card-specific fields next to them.
 */
package app.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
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
    public static final int VERSION;

    private CardFields() {
    }

    /**
     * Returns the same list object on every call, and that list is fixed once the static block has
     * run.
     */
    public final List getSelections() {
        return selections;
    }

    static {
        StringType.Companion stringType = StringType.Companion;
        // These are the fields of a CardImageAsset. Of the three, only url is required, while
        // index and mainColor may be null.
        imageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("index", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("mainColor", stringType.getType()).build(), new CompiledField.Builder("url", new CompiledNotNullType(stringType.getType())).build()});
        // __typename is selected next to the fragment so that each asset's concrete type is known.
        // Only CardImageAsset members receive the image fields, and any other member of the union
        // returns just its type name.
        assetFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("CardImageAsset", CollectionsKt.listOf("CardImageAsset")).selections(imageFields).build()});
        IdType.Companion idType = IdType.Companion;
        // The three context-resource shapes each ask for a required id and title. Only the
        // PodcastEpisode shape on the next lines also asks for podcastId.
        audiobookFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build()});
        podcastFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build()});
        podcastEpisodeFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("podcastId", new CompiledNotNullType(stringType.getType())).build()});
        // Used for contextResource. Each fragment names exactly one possible type, so a resource
        // that matches none of Audiobook, Podcast or PodcastEpisode returns only __typename.
        itemFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).selections(audiobookFields).build(), new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast")).selections(podcastFields).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(podcastEpisodeFields).build()});
        // The episode item's image asks only for mainColor, which may be null.
        coverImageFields = CollectionsKt.listOf(new CompiledField.Builder("mainColor", stringType.getType()).build());
        episodeCategoryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("localizedTitle", new CompiledNotNullType(stringType.getType())).build()});
        // For an episode item, the EpisodeFields selection sits inside the fragment, and image,
        // categories and isBookmarked are added at the same level. categories comes back under the
        // key episodeCategories. The list itself may be null, but its elements may not.
        episodeItemFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(EpisodeFields.INSTANCE.getSelections()).build(), new CompiledField.Builder("image", new CompiledNotNullType(PodcastEpisodeImageType.Companion.getType())).selections(coverImageFields).build(), new CompiledField.Builder("categories", new CompiledListType(new CompiledNotNullType(CategoryType.Companion.getType()))).alias("episodeCategories").selections(episodeCategoryFields).build(), new CompiledField.Builder("isBookmarked", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build()});
        FloatType.Companion floatType = FloatType.Companion;
        // width and height inside imageSize are both required floats.
        dimensionFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("width", new CompiledNotNullType(floatType.getFloatType())).build(), new CompiledField.Builder("height", new CompiledNotNullType(floatType.getFloatType())).build()});
        // These are the coverImage fields for audiobook items. Unlike the CardImageAsset
        // selection, mainColor is required here, and imageSize carries the width and height list
        // built just above.
        imageAssetFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("mainColor", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("imageSize", new CompiledNotNullType(AudiobookImageSize.Companion.getSchema())).selections(dimensionFields).build()});
        audiobookCategoryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("localizedTitle", new CompiledNotNullType(stringType.getType())).build()});
        // Holds only the required trending flag. podcastStickerFields below has the same content
        // as a separate list.
        stickerFields = CollectionsKt.listOf(new CompiledField.Builder("trending", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build());
        // For an audiobook item, the fragment's fields come from
        // AudiobookSelections.instance.getAudiobookFields(). categories here is a non-null list
        // under the key audiobookCategories, whereas the episode item's list may be null.
        audiobookItemFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).selections(AudiobookSelections.instance.getAudiobookFields()).build(), new CompiledField.Builder("coverImage", new CompiledNotNullType(AudiobookImage.Companion.getSchema())).selections(imageAssetFields).build(), new CompiledField.Builder("categories", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AudiobookCategorySchema.Companion.getSchema())))).alias("audiobookCategories").selections(audiobookCategoryFields).build(), new CompiledField.Builder("sticker", new CompiledNotNullType(AudiobookSticker.Companion.getAudiobookSticker())).selections(stickerFields).build()});
        podcastCategoryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(idType.getIdType())).build(), new CompiledField.Builder("localizedTitle", new CompiledNotNullType(stringType.getType())).build()});
        podcastStickerFields = CollectionsKt.listOf(new CompiledField.Builder("trending", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build());
        // For a podcast item, the fragment reuses PodcastFields' selections. categories is aliased
        // to podcastCategories, which keeps a distinct response key from the episode and audiobook
        // category lists. podcastType is selected with the same nullable type that PodcastFields
        // gives it.
        podcastItemFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast")).selections(PodcastFields.INSTANCE.getSelections()).build(), new CompiledField.Builder("categories", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CategoryType.Companion.getType())))).alias("podcastCategories").selections(podcastCategoryFields).build(), new CompiledField.Builder("podcastType", PodcastType.Companion.getSchema()).build(), new CompiledField.Builder("sticker", new CompiledNotNullType(PodcastSticker.Companion.getSchema())).selections(podcastStickerFields).build()});
        // Each entry of the items list is sent to one of three fragments according to its
        // __typename, and each fragment carries that item type's extended field list rather than
        // the short id and title lists used for contextResource.
        itemsFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("PodcastEpisode", CollectionsKt.listOf("PodcastEpisode")).selections(episodeItemFields).build(), new CompiledFragment.Builder("Audiobook", CollectionsKt.listOf("Audiobook")).selections(audiobookItemFields).build(), new CompiledFragment.Builder("Podcast", CollectionsKt.listOf("Podcast")).selections(podcastItemFields).build()});
        // This must be the last list built, because it refers to assetFields, itemFields and
        // itemsFields, which stay null until their assignments above have run. Among the card's
        // own fields, cardName, contextType, renderingStyle, curated, assets and items are
        // required, and itemsCount is a nullable float rather than an int.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cardName", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("contextType", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("contextText", stringType.getType()).build(), new CompiledField.Builder("renderingStyle", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("title", stringType.getType()).build(), new CompiledField.Builder("description", stringType.getType()).build(), new CompiledField.Builder("backgroundColor", stringType.getType()).build(), new CompiledField.Builder("colorTheme", stringType.getType()).build(), new CompiledField.Builder("curated", new CompiledNotNullType(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("itemsCount", floatType.getFloatType()).build(), new CompiledField.Builder("metadataTrackingId", stringType.getType()).build(), new CompiledField.Builder("assets", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CardAssetsUnionType.Companion.getType())))).selections(assetFields).build(), new CompiledField.Builder("contextResource", ContextResourceUnionSchema.Companion.getSchema()).selections(itemFields).build(), new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ResourceItemUnionSchema.Companion.getSchema())))).selections(itemsFields).build()});
        // VERSION is assigned in the static block rather than at its declaration. It is therefore
        // not a Java constant expression, and callers read the value 8 at run time instead of
        // having it inlined.
        VERSION = 8;
    }
}

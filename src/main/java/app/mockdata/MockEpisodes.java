/*
 * Holds one fixed set of sample player, feed, profile, banner and reaction objects, built once
 * when the class is first initialized. The single static block assigns every field in order, and
 * later values are derived from earlier ones. The recall cards copy id, date, duration and image
 * from the two episode items, the collection banner wraps a conversion of the feed card, and the
 * reaction section wraps the reaction list. Callers go through the singleton, whose getters return
 * the same object references on every call rather than fresh copies.
 */
package app.mockdata;

import android.graphics.PointF;

import com.pelmerel.app.news.models.NewsEpisodeSegment;
import com.pelmerel.dto.AdType;
import com.pelmerel.dto.AudioPlayerAdItem;
import com.pelmerel.dto.AudioPlayerEpisodeItem;
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem;
import com.pelmerel.dto.StreamMedia;

import auth.DefaultAuthenticationArguments;

import app.home.section.Decoration;
import app.home.section.HomeSection;

import app.bridge.model.Subscription;
import app.bridge.model.UserProfileEntity;

import app.content2.MediaItemType;

import app.designsystem.animation.BezierCurve;

import app.downloads.DownloadDialogType;
import app.downloads.DownloadInfo;

import app.model3.StreamMediaType;

import app.player.state.AccessLevel;
import app.player.state.PlayerState;

import homefeed.CardResource;
import homefeed.ContextType;
import homefeed.HomeFeedCard;
import homefeed.HomeFeedCardHeader;
import homefeed.HomeFeedCardItem;
import homefeed.HomeFeedContextResource;
import homefeed.HomeFeedRenderingStyle;
import homefeed.PodcastBase;
import homefeed.PodcastFeaturesStatus;
import homefeed.PodcastImages;
import homefeed.PodcastUserStats;
import homefeed.ShowFormat;

import feed.FeedCard;
import feed.card.TrendingSticker;

import java.util.List;

import kotlin.collections.CollectionsKt;

import reactions.CounterValue;
import reactions.Reaction;
import reactions.ReactionState;

import recall.RecallCardUiState;
import recall.RecallEpisodeType;

import banner.BannerState;

import com.pelmerel.app.designsystem.ThemeMode;

/**
 * Carries no instance state: the private constructor leaves INSTANCE as the only instance, and its
 * getters are instance methods that read static fields.
 */
public final class MockEpisodes {

    /**
     * Callers reach the getters through this instance; it holds nothing itself, and the data lives
     * in the static fields below.
     */
    public static final MockEpisodes INSTANCE = new MockEpisodes();
    /**
     * A separate segment with its own literals, not linked to the one segment embedded in the news
     * episode item, so editing one does not change the other.
     */
    private static final NewsEpisodeSegment newsSegment;
    /**
     * Its last argument is the same id string as the user profile's first argument; the two agree
     * only while both literals are edited together.
     */
    private static final DefaultAuthenticationArguments localeInfo;
    /**
     * Built from episodeItem, so it can only be assigned after that field in the static block.
     */
    private static final RecallCardUiState episodeCard;
    /**
     * Built from newsEpisodeItem, so it must be assigned after that field in the static block.
     */
    private static final RecallCardUiState newsCard;
    /**
     * A compile-time constant, so classes compiled against it copy the value 8 into their own code
     * and keep the old value until they are recompiled.
     */
    public static final int itemCount = 8;

    /**
     * Returns the shared ad item, whose Origin is typed AdType.PODCAST.
     */
    public final AudioPlayerAdItem getAdItem() {
        return adItem;
    }

    private static final AudioPlayerAdItem adItem;
    private static final UserProfileEntity userProfile;

    /**
     * Returns the shared free episode that MockPodcasts wraps as its downloading entry.
     */
    public final AudioPlayerEpisodeItem getEpisodeItem() {
        return episodeItem;
    }

    /**
     * Read by episodeCard, by all four items in homeFeed and by MockPodcasts, so it is the first
     * value the static block assigns.
     */
    private static final AudioPlayerEpisodeItem episodeItem;

    /**
     * Returns the shared premium news episode that MockPodcasts wraps as its completed entry.
     */
    public final AudioPlayerNewsEpisodeItem getNewsEpisodeItem() {
        return newsEpisodeItem;
    }

    /**
     * Read by newsCard and by MockPodcasts, so it is assigned before newsCard.
     */
    private static final AudioPlayerNewsEpisodeItem newsEpisodeItem;
    /**
     * A single-banner section whose podcast is built inline and not taken from podcastDetail.
     */
    private static final HomeSection.SingleBanner podcastPage;
    /**
     * A collection-banner section built from homeFeed and podcastDetail, so it is assigned after
     * both.
     */
    private static final HomeSection.CollectionBanner podcastPageWithAd;
    /**
     * A collection carousel card whose four items all wrap episodeItem.
     */
    private static final FeedCard homeFeed;
    /**
     * Shared by podcastPageWithAd and reactionsSettings, so both must be assigned after it.
     */
    private static final PodcastBase podcastDetail;
    private static final BannerState.BannerContent reactionsSettings;
    private static final BezierCurve pageChips;
    /**
     * Kept in a field of its own because reactionsSection is built from it.
     */
    private static final List<Reaction> reactions;
    /**
     * Wraps reactions plus an empty list; assigned last because it needs reactions.
     */
    private static final ReactionState.DefaultReactionState reactionsSection;

    /**
     * Returns the reaction state whose first list holds the five sample reactions and whose second
     * list is empty.
     */
    public final ReactionState.DefaultReactionState getReactionsSection() {
        return reactionsSection;
    }

    /**
     * Returns the free-tier profile; its id string is repeated in localeInfo.
     */
    public final UserProfileEntity getUserProfile() {
        return userProfile;
    }

    /**
     * Private so that INSTANCE stays the only instance; it does no work, which is why creating
     * INSTANCE before the static block has run causes no problem.
     */
    private MockEpisodes() {
    }

    // static constructor

    static {
        // Free-access episode whose duration of 333.0 and audio URL appear both at top level and
        // inside its StreamMedia; editing one copy without the other makes the item and its stream
        // disagree.
        episodeItem = new AudioPlayerEpisodeItem(
                "https://audio.ausha.co/BDO0JHMg4leW.mp3?t=1603115699",
                null,
                333.0,
                "a9d363fe-2203-4652-8b7d-be4a49a5dff5",
                "episodeListItem",
                null,
                null,
                "Episode 19 - La viticulture italienne #INITIATION",
                MediaItemType.EPISODE,
                "https://cdn-staging.lydbox-internal.example/images/bec01b3e-de4a-4219-ad4b-78d5301b59c6_120x120.png",
                "https://cdn-staging.lydbox-internal.example/images/bec01b3e-de4a-4219-ad4b-78d5301b59c6_400x400.png",
                new StreamMedia(333.0, null, StreamMediaType.AUDIO, "https://audio.ausha.co/BDO0JHMg4leW.mp3?t=1603115699"),
                null,
                "5 minutes pour apprendre le vin",
                "Pour ce nouvel épisode, notre oenologue vous invite au voyage, direction l'Italie ! Partez à la découverte d'une région viticole emblématique, premier pays producteur de vin dans le monde avec près de 55 millions d’hectolitres produits en 2018. Une très belle terre viticole qui vous offrira la promesse de belles dégustations...",
                "2020-11-03T15:00:00.000Z",
                false,
                "d66f1cb2-583c-4f7e-a889-5502fe26092b",
                "5 minutes pour apprendre le vin",
                AccessLevel.FREE,
                false
        );

        // Premium news episode with one embedded segment; as with episodeItem, the 309.0 duration
        // and the audio URL are given twice, once at top level and once in StreamMedia.
        newsEpisodeItem = new AudioPlayerNewsEpisodeItem(
                "https://cdn.lydbox.example/audios/308c79bf-882d-4328-990d-7560357645ce.mp3",
                null,
                309.0,
                "72b51a83-8126-41f2-8ec2-6f01a93d3d2b",
                "episodeListItem",
                0.0,
                null,
                "Spiseforstyrrelser på balletskole og Israels kriseregering",
                MediaItemType.NEWS_EPISODE,
                "https://cdn.lydbox.example/images/d3f28466-e91f-422d-af82-8a0e35c230dc_120x120.png",
                "https://cdn.lydbox.example/images/d3f28466-e91f-422d-af82-8a0e35c230dc_400x400.png",
                new StreamMedia(309.0, null, StreamMediaType.AUDIO, "https://cdn.lydbox.example/audios/308c79bf-882d-4328-990d-7560357645ce.mp3"),
                null,
                "Headlines",
                "En række tidligere elever fra Det Kongelige Teaters Balletskole anklager skolen for at være skyld i spiseforstyrrelser, der er kritik af regeringens nye skoleudspil og fnatten kommer.",
                "2023-10-12T04:01:15.000Z",
                false,
                "89742b1f-25dc-4b5f-900d-21122689bff0",
                "Headlines",
                AccessLevel.PREMIUM,
                false,
                CollectionsKt.listOf(
                        new NewsEpisodeSegment(
                                "833e937e-b0a6-46d0-95b0-f1a7d0e2a658",
                                58L,
                                "Israels nye kriseregering:",
                                "https://cdn.lydbox.example/images/fbea2880-7ce4-44a4-81a5-0c627d711069_400x400.png",
                                0L,
                                "TV2",
                                "https://nyheder.tv2.dk/udland/2023-10-11-netanyahu-om-kriseregering-vores-lands-skaebne-er-paa-spil"
                        )
                )
        );

        // Ad item whose duration of 10.0 and audio URL are likewise repeated inside its
        // StreamMedia; the Origin supplies the advertiser name, description, id and ad type.
        adItem = new AudioPlayerAdItem(
                "https://cdn-staging.lydbox-internal.example/audios/862ca837-151e-4426-88df-09538d6932f1.mp3",
                null,
                10.0,
                "862ca837-151e-4426-88df-09538d6932f1",
                null,
                null,
                null,
                "Slimoradiet",
                MediaItemType.AD,
                "https://cdn-staging.lydbox-internal.example/images/9fe934d9-8209-4d18-b204-1377e724c68b_120x120.png",
                "https://cdn-staging.lydbox-internal.example/images/9fe934d9-8209-4d18-b204-1377e724c68b_400x400.png",
                new StreamMedia(
                        10.0,
                        null,
                        StreamMediaType.AUDIO,
                        "https://cdn-staging.lydbox-internal.example/audios/862ca837-151e-4426-88df-09538d6932f1.mp3"
                ),
                null,
                null,
                AccessLevel.FREE,
                new AudioPlayerAdItem.Origin(
                        "Slimora",
                        "Slimora Diet is an Innovative Weight Loss Programme incorporating Mind Training Techniques, Think Thin, Control Cravings & Appetite,Nutritional Advice, Fitness, Yoga,Tai-Chi and Self Development Tools",
                        "000953b1-dd53-48a6-aff6-6741c4805ce9 ",
                        AdType.PODCAST,
                        null
                )
        );

        // Assigned after the three player items, though it does not depend on any of them.
        newsSegment = new NewsEpisodeSegment(
                "",
                3000L,
                "Some random title",
                "",
                100L,
                "Article title",
                "url"
        );

        // Free profile whose subscription start and the later timestamp argument use the same
        // literal, so the two dates agree.
        userProfile = new UserProfileEntity(
                "c5e587db-e99e-4189-abe6-72a0c579e010",
                AccessLevel.FREE,
                false,
                "dk",
                false,
                "test.user@lydbox.example",
                "Test",
                "User",
                "testuser",
                null,
                null,
                "Test User",
                new Subscription.FreeSubscription(
                        "2023-07-13T08:42:51.000Z", false),
                false,
                "2023-07-13T08:42:51.000Z",
                null, null,
                null
        );

        // The final argument repeats the profile id literal rather than reading it from
        // userProfile, so a change to the profile id must be made here too.
        localeInfo = new DefaultAuthenticationArguments(
                "da-DK",
                "DK",
                "DK",
                "c5e587db-e99e-4189-abe6-72a0c579e010"
        );

        // Takes id, date, duration and image from episodeItem but uses its own title literal, so
        // its title differs from the item's. The (long) cast drops the fraction, so 333.0 becomes
        // 333, and a value like 333.9 would also give 333.
        episodeCard = new RecallCardUiState(
                episodeItem.getId(),
                RecallEpisodeType.NEW_EPISODE_FOR_YOU,
                "497: No Such Thing As Oceans Eleven with Puffings",
                episodeItem.getDatetime(),
                (long) episodeItem.getDuration(),
                episodeItem.getImageUrl(),
                null, null,
                192,
                null
        );

        // Unlike episodeCard, this takes its title from the item as well. The cast turns 309.0
        // into 309, and the card repeats the 192 used by episodeCard.
        newsCard = new RecallCardUiState(
                newsEpisodeItem.getId(),
                RecallEpisodeType.NEWS_EPISODE,
                newsEpisodeItem.getTitle(),
                newsEpisodeItem.getDatetime(),
                (long) newsEpisodeItem.getDuration(),
                newsEpisodeItem.getImageUrl(),
                null, null,
                192,
                null
        );

        // The four items are equal in every argument and share the single episodeItem instance.
        // Each DownloadInfo.Companion.current() call runs once, during class initialization, and
        // is not evaluated again when the card is used later.
        homeFeed = new FeedCard(
                null,
                "mock_id",
                HomeFeedRenderingStyle.COLLECTION_CAROUSEL,
                CollectionsKt.listOf(
                        new HomeFeedCardItem(
                                new CardResource.Episode(episodeItem),
                                "#da9085",
                                1.0,
                                false,
                                "True crime & mysteries",
                                "1",
                                DownloadInfo.Companion.current(),
                                TrendingSticker.Companion.getEmpty(),
                                false
                        ),
                        new HomeFeedCardItem(
                                new CardResource.Episode(episodeItem),
                                "#da9085",
                                1.0,
                                false,
                                "True crime & mysteries",
                                "1",
                                DownloadInfo.Companion.current(),
                                TrendingSticker.Companion.getEmpty(),
                                false
                        ),
                        new HomeFeedCardItem(
                                new CardResource.Episode(episodeItem),
                                "#da9085",
                                1.0,
                                false,
                                "True crime & mysteries",
                                "1",
                                DownloadInfo.Companion.current(),
                                TrendingSticker.Companion.getEmpty(),
                                false
                        ),
                        new HomeFeedCardItem(
                                new CardResource.Episode(episodeItem),
                                "#da9085",
                                1.0,
                                false,
                                "True crime & mysteries",
                                "1",
                                DownloadInfo.Companion.current(),
                                TrendingSticker.Companion.getEmpty(),
                                false
                        )
                ),
                CollectionsKt.emptyList(),
                ContextType.CURATED,
                "mock_context_text",
                HomeFeedContextResource.Companion.getEmpty(),
                "mock_title",
                "mock_description",
                "DARK",
                "#da9085",
                4,
                false,
                "",
                1,
                null
        );

        // The embedded PodcastBase has the same arguments as podcastDetail but is a separate
        // object, so editing podcastDetail leaves this banner unchanged. The player state is the
        // loading singleton.
        podcastPage = new HomeSection.SingleBanner(
                new HomeFeedCardHeader(
                        ContextType.CURATED,
                        "mock_text",
                        HomeFeedContextResource.Companion.getEmpty()
                ),
                ThemeMode.DARK,
                DownloadDialogType.NoDialog.INSTANCE,
                0,
                PlayerState.PlayerStateLoading.INSTANCE,
                new HomeFeedCardItem(
                        new CardResource.Podcast(new PodcastBase(
                                "Lytbare podcasts",
                                21194,
                                "4c22c5ce-58f2-42a0-aa96-a73346010ae6",
                                "Myrdet af Richelsen & Grau",
                                "To mennesker mødes, og gyselig musik opstår. TV-vært og tidligere efterforsker ved politiet Sebastian \nRichelsen og komiker/skuespiller Anders Grau kendte egentlig slet ikke hinanden, men nu nyder de at mødes \nog præsentere seriemordere for hinanden. Hvert afsnit genfortæller de historier om verdens værste \nseriemordere, deres grusomme gerninger og dystre sind.\n\nMyrdet af Richelsen og Grau sæson 6 udkommer hver tirsdag hen over efteråret.\n\nFølg podcasten for at blive opdateret med nyeste episoder og find os også på \nwww.facebook.com/Myrdet \nhttps://www.instagram.com/sebastianrichelsen/\nhttps://www.instagram.com/anders.grau/\n\nVærter: Anders Grau & Sebastian Richelsen\nLyddesign: Peter Lund\nLydbox redaktør: Karen Holm",
                                null,
                                new PodcastUserStats(false),
                                new PodcastImages("https://cdn.lydbox.example/images/ea6da702-be68-4f90-a615-67078bbf45da_400x400.png", "#da9085"),
                                new PodcastFeaturesStatus(null),
                                ShowFormat.EPISODIC
                        )),
                        "#da9085",
                        1.0,
                        false,
                        "True crime & mysteries",
                        "1",
                        DownloadInfo.Companion.current(),
                        TrendingSticker.Companion.getEmpty(),
                        false
                ),
                "mock_title",
                "mock_description",
                new Decoration.Banner(
                        "",
                        "#da9085"
                ),
                8,
                null
        );

        // The same values as the podcast built inline in podcastPage, kept as one object because
        // two later fields share it.
        podcastDetail = new PodcastBase(
                "Lytbare podcasts",
                21194,
                "4c22c5ce-58f2-42a0-aa96-a73346010ae6",
                "Myrdet af Richelsen & Grau",
                "To mennesker mødes, og gyselig musik opstår. TV-vært og tidligere efterforsker ved politiet Sebastian \nRichelsen og komiker/skuespiller Anders Grau kendte egentlig slet ikke hinanden, men nu nyder de at mødes \nog præsentere seriemordere for hinanden. Hvert afsnit genfortæller de historier om verdens værste \nseriemordere, deres grusomme gerninger og dystre sind.\n\nMyrdet af Richelsen og Grau sæson 6 udkommer hver tirsdag hen over efteråret.\n\nFølg podcasten for at blive opdateret med nyeste episoder og find os også på \nwww.facebook.com/Myrdet \nhttps://www.instagram.com/sebastianrichelsen/\nhttps://www.instagram.com/anders.grau/\n\nVærter: Anders Grau & Sebastian Richelsen\nLyddesign: Peter Lund\nLydbox redaktør: Karen Holm",
                null,
                new PodcastUserStats(false),
                new PodcastImages("https://cdn.lydbox.example/images/ea6da702-be68-4f90-a615-67078bbf45da_400x400.png", "#da9085"),
                new PodcastFeaturesStatus(null),
                ShowFormat.EPISODIC
        );

        // Reads homeFeed through HomeFeedCard.Companion.from and reads podcastDetail, so moving
        // this assignment above either one would hand it a null field. Its decoration uses two
        // empty strings, where the other banners pass a colour in the second argument.
        podcastPageWithAd = new HomeSection.CollectionBanner(
                new HomeFeedCardHeader(
                        ContextType.CURATED,
                        "mock_text",
                        HomeFeedContextResource.Companion.getEmpty()
                ),
                DownloadDialogType.NoDialog.INSTANCE,
                ThemeMode.DARK,
                HomeFeedCard.Companion.from(homeFeed),
                "mock_title",
                "mock_description",
                new HomeFeedCardItem(
                        new CardResource.Podcast(podcastDetail),
                        "#da9085",
                        1.0,
                        false,
                        "True crime & mysteries",
                        "1",
                        DownloadInfo.Companion.current(),
                        TrendingSticker.Companion.getEmpty(),
                        false
                ),
                new Decoration.Banner(
                        "",
                        ""
                )
        );

        // Combines podcastDetail with the loading player state and a dark theme, so it must come
        // after podcastDetail.
        reactionsSettings = new BannerState.BannerContent(
                "Title test",
                "Description test",
                new Decoration.Banner(
                        "",
                        "#da9085"
                ),
                ThemeMode.DARK,
                podcastDetail,
                PlayerState.PlayerStateLoading.INSTANCE
        );

        // Built from two PointF values and null in the first and last arguments; it depends on no
        // other field.
        pageChips = new BezierCurve(
                null,
                new PointF(50.0F, 50.0F),
                new PointF(0.0F, 100.0F),
                1, null
        );

        // Five reactions with counts 100, 77, 68, 32 and 0, in falling order, and emoji ids "1" to
        // "5" in the same order. The last entry has a zero count, so the sample includes an empty
        // counter.
        reactions = CollectionsKt.listOf(new Reaction(CounterValue.of(100), new Reaction.Emoji("1", "🔥"), null), new Reaction(CounterValue.of(77), new Reaction.Emoji("2", "💜"), null), new Reaction(CounterValue.of(68), new Reaction.Emoji("3", "😮"), null), new Reaction(CounterValue.of(32), new Reaction.Emoji("4", "😂"), null), new Reaction(CounterValue.of(0), new Reaction.Emoji("5", "😢"), null)
        );

        // Must follow reactions, because it reads that field; its second list starts empty.
        reactionsSection = new ReactionState.DefaultReactionState(
                reactions,
                CollectionsKt.emptyList()
        );
    }
}

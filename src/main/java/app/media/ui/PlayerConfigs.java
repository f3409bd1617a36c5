/*
 * Builds two fixed UI states once, in the static block, when the class loads: a full PlayerUIState
 * assembled from toolbar, seekbar, action bar, reactions, description, carousel and comments
 * parts, much of it taken from MockEpisodes and SampleCommentData, and a separate short
 * SeekbarUiState. The getters return those same shared objects on every call; the private
 * constructor and INSTANCE hold no state.
 */
package app.media.ui;

import app.comments.CommentsState;
import app.content2.VideoQuality;
import app.media.actionbar.DefaultPrimaryActionBarUiState;
import app.media.description.DescriptionUiState;
import app.mockdata.MockEpisodes;
import app.player.state.PlayerState;
import app.player.state3.FollowUIState;
import app.player.state3.PlayerUIState;
import app.player.toolbar.ToolbarUIState;
import app.reactions.ReactionsSummaryState;
import app.seekbar.ui.SeekbarUiState;
import app.util.UnitUtils;
import app.events5.CommentMode;
import community.comments.ui.SampleCommentData;
import listener.PlayerReactionsState;
import media.carousel.ui.CarouselState;
import media.carousel.ui.PageUIState;
import reactions.ReactionState;
import reactions.ui.PlayerReactionsUiState;

public final class PlayerConfigs {
    public static final PlayerConfigs INSTANCE = new PlayerConfigs();
    private static final PlayerUIState playerConfig;
    private static final SeekbarUiState shortConfig;

    public static final int maxItems;
     private PlayerConfigs() {

     }

    public final SeekbarUiState getShortConfig() {
        return shortConfig;
    }

    public final PlayerUIState getPlayerConfig() {
        return playerConfig;
    }

    static {
        // The trailing int and null follow Kotlin's default-argument form: set bits in the int
        // mark arguments that take their declared defaults, so 48 = 16 + 32 marks the fifth and
        // sixth arguments, the two nulls. The 6, 35 and 454 passed below work the same way.
        ToolbarUIState toolbar = new ToolbarUIState(false, 0, false, true, null, null, 48, null);
        long start = UnitUtils.secondsToMillis(30000);
        long end = UnitUtils.secondsToMillis(240000);
        SeekbarUiState seekbar = new SeekbarUiState(start, end, false, false, 0.0);
        DefaultPrimaryActionBarUiState actionBar = DefaultPrimaryActionBarUiState.Companion.getDefaultStateLazy();
        MockEpisodes mockEpisodes = MockEpisodes.INSTANCE;
        ReactionState.DefaultReactionState reactions = mockEpisodes.getReactionsSection();
        ReactionsSummaryState summary = new ReactionsSummaryState(reactions, false, false, 6, null);
        PlayerReactionsUiState playerReactions = new PlayerReactionsUiState(summary, true);
        DescriptionUiState description = DescriptionUiState.Companion.getDefaultState();
        CarouselState.CarouselUIState carouselDefaults = CarouselState.CarouselUIState.Companion.getDefault();
        // Pages keep this order in the list: two default audio pages, then a default video page
        // with three flags set to true.
        PageUIState[] pages = new PageUIState[3];
        PageUIState.AudioPageUIState.Companion audioPages = PageUIState.AudioPageUIState.Companion;
        pages[0] = audioPages.getDefault();
        pages[1] = audioPages.getDefault();
        pages[2] = PageUIState.VideoPageUIState.copyDefaults$default(PageUIState.VideoPageUIState.Companion.getDefault(), null, null, true, true, true, null, 35, null);
        kotlinx.collections.immutable.PersistentList pageList = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(pages);
        VideoQuality quality = VideoQuality.AUTOMATIC;
        // Landscape reactions are a second summary built from the same sample section, but wrapped
        // in PlayerReactionsState rather than the PlayerReactionsUiState used for the portrait
        // player.
        ReactionState.DefaultReactionState landscapeReactions = mockEpisodes.getReactionsSection();
        ReactionsSummaryState landscapeSummary = new ReactionsSummaryState(landscapeReactions, false, false, 6, null);
        PlayerReactionsState landscapePlayerReactions = new PlayerReactionsState(landscapeSummary, true);
        PlayerState.PlayerStateBuffering playerState = PlayerState.PlayerStateBuffering.INSTANCE;
        FollowUIState follow = new FollowUIState(true, true, false);
        // With 454 = 2 + 4 + 64 + 128 + 256, the nulls in second and third place and the last
        // three arguments before the mask fall back to their defaults, so the values that count
        // here are the landscape state, page list, title and subtitle.
        CarouselState.CarouselUIState carousel = CarouselState.CarouselUIState.copyDefaults$default(carouselDefaults,
                new CarouselState.LandscapeState("Title", "Subtitle subtitle", "", quality, true, true, landscapePlayerReactions, playerState, follow), null, null, pageList,
                "Title", "Subtitle subtitle", false, null, false, 454, null);
        CommentsState.DefaultState comments = SampleCommentData.INSTANCE.getPreviewState();
        CommentMode commentMode = CommentMode.NONE;
        playerConfig = new PlayerUIState(toolbar, seekbar, actionBar, playerReactions, description, carousel, comments, commentMode);
        long shortStart = UnitUtils.secondsToMillis(300);
        long shortEnd = UnitUtils.secondsToMillis(1000);
        // Differs from the full player's seekbar in its range, its fourth flag set to true and its
        // last value of 300.0 instead of 0.0.
        shortConfig = new SeekbarUiState(shortStart, shortEnd, false, true, 300.0);
        maxItems = 8;
    }
}

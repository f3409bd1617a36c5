/*
 * Models the sections the home feed can show as a sealed hierarchy. Four data classes carry a
 * card's header, theme and content; Carousel and the two single-item classes add player state and
 * positions; and two objects stand for an empty or unrecognised card. The base's private header,
 * background and theme are separate from the subclasses' own properties with the same names, which
 * do not override them.
 */
package app.home.section

import app.downloads.DownloadDialogType
import app.player.state.PlayerState
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardHeader
import homefeed.HomeFeedCardItem
import com.pelmerel.app.designsystem.ThemeMode

sealed class HomeSection {

    private val header: HomeFeedCardHeader = HomeFeedCardHeader.empty

    private val background: Decoration = Decoration.Empty

    /**
     * This is the only open member. Classes with a dialogType constructor parameter replace it,
     * while Grid, Empty and Unknown read NoDialog, so code handling any HomeSection can read
     * dialogType.
     */
    open val dialogType: DownloadDialogType = DownloadDialogType.NoDialog

    private val theme: ThemeMode = ThemeMode.DARK

    data class CollectionBanner(
        val header: HomeFeedCardHeader,
        override val dialogType: DownloadDialogType,
        val theme: ThemeMode,
        val card: HomeFeedCard,
        val title: String?,
        val description: String?,
        val item: HomeFeedCardItem,
        val cardBackground: Decoration.Banner,
    ) : HomeSection()

    /**
     * currentPageIndex and playerItemIndex are independent, and playerItemIndex defaults to 0 when
     * omitted, pointing at the first entry of items.
     */
    data class Carousel(
        val header: HomeFeedCardHeader,
        override val dialogType: DownloadDialogType,
        val theme: ThemeMode,
        val currentPageIndex: Int,
        val playerItemIndex: Int = 0,
        val playerState: PlayerState,
        val items: List<HomeFeedCardItem>,
    ) : HomeSection()

    data class Grid(
        val header: HomeFeedCardHeader,
        val theme: ThemeMode,
        val card: HomeFeedCard,
        val title: String?,
    ) : HomeSection()

    /**
     * The secondary constructor ignores mask and marker and forwards the other nine arguments, so
     * playerItemIndex is always taken as passed there rather than defaulted.
     */
    data class SingleBanner(
        val header: HomeFeedCardHeader,
        val theme: ThemeMode,
        override val dialogType: DownloadDialogType,
        val playerItemIndex: Int = 0,
        val playerState: PlayerState,
        val item: HomeFeedCardItem,
        val title: String?,
        val description: String?,
        val cardBackground: Decoration.Banner,
    ) : HomeSection() {
        /** The form the Java fixtures (app.mockdata) call: the defaulted arguments come as null, then the default mask and marker. */
        constructor(header: HomeFeedCardHeader, theme: ThemeMode, dialogType: DownloadDialogType, playerItemIndex: Int, playerState: PlayerState,
            item: HomeFeedCardItem, title: String?, description: String?, cardBackground: Decoration.Banner, mask: Int, marker: Nothing?) :
            this(header, theme, dialogType, playerItemIndex, playerState, item, title, description, cardBackground)
    }

    data class SingleDefault(
        val header: HomeFeedCardHeader,
        val theme: ThemeMode,
        override val dialogType: DownloadDialogType,
        val cardBackground: Decoration.Background,
        val playerItemIndex: Int = 0,
        val playerState: PlayerState,
        val item: HomeFeedCardItem,
        val title: String?,
        val description: String?,
    ) : HomeSection()

    /**
     * The single-item mappers return Empty when a card has no items.
     */
    object Empty : HomeSection()

    /**
     * toSection returns Unknown for any rendering style it does not map.
     */
    object Unknown : HomeSection()
}

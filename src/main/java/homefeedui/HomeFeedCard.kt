package homefeedui

import androidx.compose.runtime.Composable
import app.home.section.HomeSection
import home.cards.ui.CollectionCallbacks
import home.cards.ui.RefreshListener

/** The home feed card under the argument names the React Native card view gives. */
@Composable
fun HomeFeedCard(card: HomeSection, cardListener: CollectionCallbacks, sectionListener: RefreshListener, showSticker: Boolean) =
    home.cards.ui.HomeFeedCard(card, cardListener, sectionListener, showSticker)

package app.player2

import app.events2.EventChannel
import app.toolbar.PlayerToolbarEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The player toolbar's interactor: toolbar events in, the toolbar's state out. */
interface ToolbarInteractor : EventChannel {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<PlayerToolbarState>

    fun dispatch(event: PlayerToolbarEvent)
}

/** The toolbar's store, as the menu store names the interface it implements. */
typealias PlayerToolbarStore = ToolbarInteractor

/** The player menu's interactor: the menu's dialog actions in, the menu's state out. */
interface PlayerContract : EventChannel {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<PlayerMenuState>

    fun dispatch(event: Any)
}

/** The player screen's router, as the toolbar's store and the player factory name it. */
typealias MenuRouter = PlayerHost

typealias ArticleCard = PlayerHost

package app.recall2

import android.os.Bundle
import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator
import app.modals.events.EpisodeDarkModalItem
import app.player.state.AccessLevel
import app.player.state.isPaid
import app.modals.events.toEpisodeDarkModalItem
import com.pelmerel.dto.AudioPlayerItem

/** The recall cards' call form of TabNavigator.navigateTo: the screen with its extras, on the given tab. */
fun TabNavigator.navigateTo(tab: MainTab?, target: RouteName, extras: Bundle): Boolean =
    navigateTo(tab, target, properties = extras)

/** The episode modal's item for a recall card's player item, in the call form the recall routers use. */
fun toEpisodeDarkModalItem(item: AudioPlayerItem): EpisodeDarkModalItem = item.toEpisodeDarkModalItem()

/** Whether the level is paid content, in the property form the recall card actions read. */
val AccessLevel.isPaid: Boolean get() = isPaid()

/*
 * Builds an AudioAdEventSink through DorteVoModule from six inputs: the Player, a PreparableItem,
 * the DorteVo settings repository, a PlayerSource, an AudioPlayerAdListener and a ListenedAdDao.
 * ReportModule provides the PlayerSource type. The inputs pass in parameter order, and a null sink
 * throws NullPointerException.
 */
package app.dortevo;

import app.ads.AudioAdEventSink;
import app.ads.AudioPlayerAdListener;
import app.queue.PreparableItem;
import app.repository.factory.ListenedAdDao;
import app.player.controller.Player;
import app.ads.settings.DorteVoSettingsRepository;
import app.dialog.PlayerSource;

public abstract class HomeFeatureModule implements dagger.internal.Factory {
    public static AudioAdEventSink provideHomeFeature(Player player, PreparableItem preparableItem, DorteVoSettingsRepository dorteVoSettingsRepository, PlayerSource playerSource, AudioPlayerAdListener audioPlayerAdListener, ListenedAdDao listenedAdDao) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DorteVoModule.INSTANCE.provideAudioAdEventSink(player, preparableItem, dorteVoSettingsRepository, playerSource, audioPlayerAdListener, listenedAdDao));
    }
}

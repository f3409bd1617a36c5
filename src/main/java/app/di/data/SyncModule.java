/*
 * Provider that builds a Listener from a TransferContract, PlayerSettings, a Player and a
 * ResultListener through ReactionsModule.createReactionsSummaryProvider. The TransferContract and
 * ResultListener types match what UseCaseModule and EventsModule provide.
 */
package app.di.data;

import listener.Listener;
import listener.ResultListener;

import app.player.controller.Player;

import app.reactions.TransferContract;

import app.playback.settings.PlayerSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SyncModule implements Factory {
    public static Listener provideSyncWorker(TransferContract theTrackBookmarkRepository, PlayerSettings theSettings, Player theAudioPlayer, ResultListener dispatcher) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsSummaryProvider(theTrackBookmarkRepository, theSettings, theAudioPlayer, dispatcher));
    }
}

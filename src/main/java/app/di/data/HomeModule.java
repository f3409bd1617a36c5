/*
 * Provider that turns an EventSink into a TransferListener through
 * ReactionsModule.createReactionsEventsPublisher. It rejects null, so consumers always receive an
 * instance.
 */
package app.di.data;

import com.pelmerel.app.core.events.EventSink;

import app.reactions.TransferListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeModule implements Factory {
    public static TransferListener provideHomeRepository(EventSink theAudioNetworkSource) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsEventsPublisher(theAudioNetworkSource));
    }
}
